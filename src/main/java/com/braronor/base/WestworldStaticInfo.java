/*
 * Builds a device and app snapshot once, in the constructor, by querying WestworldDeviceInfo for
 * the package name, app version, advertising and Android ids, brand, model, OS version, network
 * type and VPN/proxy flags. Every value lands in a public field, and toJson turns the whole object
 * into JSON with Gson, so a context must be valid when the object is created.
 */
package com.braronor.base;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class WestworldStaticInfo {

    public long servicesUtilParamsIndex = 0;
    private double attrbutionConsumeGradleOffset = (double)0;

    public String gameName;
    public boolean canRoundDebugDatabase = false;

    public String appVersion;

    public String pn;
    public String deviceid;
    public String idfa = "";

    public String sessionId;
    public String uid = "";
    public String idfv;
    public String android_id;
    public String band;
    public String model;
    public String deviceName;
    public String systemVersion;
    public String platform = "android";
    /**
     * Stays an empty string when the network status matches none of the three known codes.
     */
    public String network = "";
    /**
     * The -1 value means not yet checked; the constructor always replaces both with
     * WestworldDeviceInfo results.
     */
    public int isVpn = -1;
    public int isProxy = -1;

    private HashMap<String, Double> buttonsClass_t_map;

    public WestworldStaticInfo(Context context,  String gameName) {
        this.gameName = gameName;


        pn = context.getApplicationContext().getPackageName();
        appVersion = WestworldDeviceInfo.westworldgetAppVersion(context, pn);

        deviceid = WestworldDeviceInfo.westworldgetAndroidId(context);
        idfa = WestworldDeviceInfo.westworldgetGaid(context);


        // The session id joins the device id, the Unix time in seconds and a random value from 0
        // to 99, for example id_T_42. Two sessions on one device in the same second share an id
        // only if their random numbers match.
        String timestamp = Long.toString(System.currentTimeMillis() / 1000);
        int randomInt = (new Random()).nextInt(100);

        sessionId = deviceid + "_" + timestamp + "_" + randomInt;


        idfv = "";
        android_id = deviceid;

        band = WestworldDeviceInfo.westworldgetBand();
        model = WestworldDeviceInfo.westworldgetModel();
        deviceName = "";
        systemVersion = WestworldDeviceInfo.westworldgetAndroidVersion();

        int networkStatus = WestworldDeviceInfo.westworldgetNetworkStatus(context);
        if (networkStatus == WestworldDeviceInfo.westworldNO_NET_WORK) {
            network = "none";
        }

        if (networkStatus == WestworldDeviceInfo.westworldWIFI) {
            network = "wifi";
        }

        // Any status equal to westworldNO_WIFI is labelled 4g, whatever the real connection type
        // is.
        if (networkStatus == WestworldDeviceInfo.westworldNO_WIFI) {
            network = "4g";
        }

        isVpn = WestworldDeviceInfo.westworldisVpn(context);
        isProxy = WestworldDeviceInfo.westworldisProxy(context);

    }

    public String toJson() {
        Gson gson = new Gson();

        ArrayList<Float> inquarBrilSp = new ArrayList<Float>();
        inquarBrilSp.add(716f);
        inquarBrilSp.add(904f);
        inquarBrilSp.add(503f);
        inquarBrilSp.add(317f);
        inquarBrilSp.add(860f);
        boolean periPrdvPerio = inquarBrilSp.contains("n");

        // Gson reads every non-static field by reflection, private ones included, and by default
        // leaves out fields that are null, such as the map that is never assigned.
        return gson.toJson(this);
    }


}
