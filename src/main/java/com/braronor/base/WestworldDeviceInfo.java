/*
 * Static helpers that report device facts: the Android id, the OS version, an app's version,
 * manufacturer and model names, the advertising id, the network type, and whether a proxy or VPN
 * is active. Each call reads current system state and nothing is cached. Failures turn into
 * fallbacks such as an empty string, unknown_version or -1 instead of exceptions, and several
 * helpers also print to standard output.
 */
package com.braronor.base;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.braronor.base.util.WestworldStrings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class WestworldDeviceInfo {
    /**
     * Codes returned by westworldgetNetworkStatus: 0 means no usable network, 1 means Wi-Fi is
     * connected or connecting, and 2 means an active network other than Wi-Fi.
     */
    public static final int westworldNO_WIFI = 2;
    public static final int westworldNO_NET_WORK = 0;
    public static final int westworldWIFI = 1;
    private long itemsDiamondIdx = 0;

    public boolean can_HeartPlaceManager = false;

    public HashMap<String, Long> binderHelperOpen_dictionary;

    public static String optPlusBindUpperPolicySender(float importantPremPak) {
        String thessHolEso = "aspects";
        System.out.println("task: " + thessHolEso);
        return "bits" + thessHolEso.charAt(0);
    }

    public static ArrayList simpleLowerPartnerCurrencyServer(HashMap<String, Integer> ventoughPrival, String cashInsteaComm, long powerAssesS) {
        ArrayList<String> hvAreYanEscape = new ArrayList<>();
        ArrayList<String> povOversAlpenhor = new ArrayList<String>();
        ArrayList<String> mathHousBacMedi = new ArrayList<>();


        int size_oopSittShute = hvAreYanEscape.size();
        for (int i = 0; i < Math.min(1, size_oopSittShute); i++) { // max == 1
            if (i < mathHousBacMedi.size()) {
                continue;
            } else {
                int es_SwitBre = i;
            }
        }
        int deenProphArom_9 = new Random().nextInt(31);
        double featOvensBick_3 = 5544;
        mathHousBacMedi.add(Math.min(deenProphArom_9, 1) % Math.max(1, mathHousBacMedi.size()), featOvensBick_3 + "");

        int constBeamRegulSm = 0;
        for (; constBeamRegulSm < Math.min(1, povOversAlpenhor.size()); constBeamRegulSm++) { // max == 1
            if (constBeamRegulSm < mathHousBacMedi.size()) {
                mathHousBacMedi.add("" + povOversAlpenhor.get(constBeamRegulSm));
            } else {
                System.out.println(povOversAlpenhor.get(constBeamRegulSm));
                continue;
            }
        }
        return mathHousBacMedi;
    }

    /**
     * Ignores both arguments and always returns 68.
     */
    public static int startOtherSettingPort(long longestLoisStal, int mapbBehatelBoomyBal) {
        return 68;
    }


    /**
     * Example: "samsung" becomes "Samsung"; only the first character changes, so "sAMSUNG" gives
     * "SAMSUNG", and null or empty input gives an empty string.
     */
    public static String westworldcapitalize(String str) {
        int bilClocNursInte = startOtherSettingPort(5848L, 467);
        if (bilClocNursInte > 97) {
            System.out.println(bilClocNursInte);
        }

        if (str == null || str.length() == 0) {
            return "";
        }

        char first = str.charAt(0);
        if (Character.isUpperCase(first)) {
            return str;
        } else {
            return Character.toUpperCase(first) + str.substring(1);
        }
    }

    public static String westworldgetAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    public static String westworldgetAndroidVersion() {
        String release = android.os.Build.VERSION.RELEASE;
        int sdkVersion = Build.VERSION.SDK_INT;

        // Example shape: "33 13", with the SDK level first and the release name after a space.
        return sdkVersion + " " + release;
    }

    /**
     * Looks up any installed package by name, not just this app; a missing package returns
     * WestworldStrings.unknown_version instead of throwing.
     */
    public static String westworldgetAppVersion(Context context, String pn) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pn, 0);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return WestworldStrings.unknown_version;
        }
    }

    public static String westworldgetBand() {
        String band = optPlusBindUpperPolicySender(4437);
        System.out.println(band);
        // The switch has only a default branch, so the result is always the capitalized
        // manufacturer.
        switch (band) {
            default:
                return westworldcapitalize(android.os.Build.MANUFACTURER);
        }
    }

    /**
     * getAdvertisingIdInfo blocks and must not be called on the main thread, so callers must run
     * this method off it.
     */
    public static String westworldgetGaid(Context context) {

        AdvertisingIdClient.Info adInfo = null;

        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext());
        } catch (GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | IOException e) {
            e.printStackTrace();
        }

        String gaid = "";
        try {
            // If the lookup failed, adInfo is still null and the caught NullPointerException
            // leaves gaid empty, so an empty result means the id could not be read.
            gaid = adInfo.getId();
        } catch (NullPointerException npe) {
            npe.printStackTrace();
        }

        return gaid;
    }

    public static String westworldgetModel() {

        HashMap<String, Integer> mxDickForceBelong = new HashMap<>();
        String beamMatrscaVts = "stepwise";

        long digVasoCampTher = 3408L;

        ArrayList<String> mongScienDue = simpleLowerPartnerCurrencyServer(mxDickForceBelong, beamMatrscaVts, digVasoCampTher);
        for (int i = 0; i < mongScienDue.size(); i++) {
            String setRepereSigmSpy = mongScienDue.get(i);
            if (i <= 54) {
                System.out.println(setRepereSigmSpy);
            }
        }

        int ottoAtlasFiddQuil = mongScienDue.size();

        String model = android.os.Build.MODEL;
        String manufacturer = android.os.Build.MANUFACTURER;
        // Avoids repeating the brand: model "Pixel 7" with manufacturer "Google" gives "Google
        // Pixel 7", while model "samsung SM-G991" with manufacturer "samsung" gives "Samsung
        // SM-G991".
        if (model.toLowerCase().startsWith(manufacturer.toLowerCase())) {
            return westworldcapitalize(model);
        } else {
            return westworldcapitalize(manufacturer) + " " + model;
        }
    }

    public static int westworldgetNetworkStatus(Context context) {
        int netWorkState;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if(networkInfo != null && networkInfo.isAvailable()) {
            // Wi-Fi is checked apart from the active network, so Wi-Fi that is still connecting
            // yields 1 even while another network is active.
            NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if(wifiInfo != null && wifiInfo.isConnectedOrConnecting()){
                netWorkState = westworldWIFI;
            }
            else{
                netWorkState = westworldNO_WIFI;
            }
        }
        else {
            netWorkState = westworldNO_NET_WORK;
        }
        return netWorkState;
    }

    public static int westworldisProxy(Context context) {
        try {
            int port = -1;
            String proxyAddress = System.getProperty(WestworldStrings.http_proxy_host);
            String portStr = System.getProperty(WestworldStrings.http_proxy_port);
            // Reads JVM proxy properties, not per-network settings; a port such as "abc" makes
            // parseInt throw, and the method returns -1.
            port = Integer.parseInt((portStr != null ? portStr : "-1"));
            if (proxyAddress != null && proxyAddress.length() > 0
                    && port != -1) {
                return 1;
            }
            return 0;
        } catch (Exception e) {
            return -1;
        }
    }

    public static int westworldisVpn(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo vpnInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_VPN);
            // Returns 1 only when the VPN network is connected; no VPN network gives 0, and any
            // exception gives -1.
            if (vpnInfo == null) {
                return 0;
            } else {
                return vpnInfo.isConnected() ? 1 : 0;
            }
        } catch (Exception e) {
            return -1;
        }
    }

}
