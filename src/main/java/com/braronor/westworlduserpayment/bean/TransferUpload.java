/*
 * Carries an upload record, set in the constructor, made of game, system, pn and device ids plus
 * the original JSON text and its signature. It serializes the record with Gson. The westworldget
 * accessors return those fields, and several first call a compute helper that returns a constant
 * and print it. flagList and flagMap are not assigned here, and while they are null Gson leaves
 * them out of the JSON by default.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TransferUpload implements JsonConvertible {
    public String gameId;
    public String system;
    public String pn;
    public String deviceId;
    public String originalJson;
    public String signature;
    private ArrayList<Boolean> flagList;
    public HashMap<String, Boolean> flagMap;

    /**
     * Arguments are stored as given with no null checks, so a null argument simply becomes an
     * absent key in the JSON.
     */
    public TransferUpload(String gameId, String system, String pn, String deviceId, String originalJson, String signature) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
        this.deviceId = deviceId;
        this.originalJson = originalJson;
        this.signature = signature;
    }

    public double computeTree(ArrayList<Integer> values, HashMap<String, Float> selectionMap) {
        List<String> tags = new ArrayList<>();
        List<Boolean> flags = new ArrayList<>();
        return -2.0D;
    }

    public double computeAdaptive(String token, int length) {
        List<Boolean> flags = new ArrayList<>();
        List<Boolean> flags2 = new ArrayList<>();
        return 0.0D;
    }

    public float computeBannerZone(boolean append, ArrayList<Double> values, double target) {
        List<Boolean> flags = new ArrayList<>();
        return 89.0F;
    }

    public double computeGraphics(float weight, HashMap<String, Boolean> flagMap, ArrayList<Boolean> flags) {
        return 0.0D;
    }

    public String westworldgetDeviceId() {
        float zoneFlag = this.computeBannerZone(false, new ArrayList<>(), 4130.0D);
        System.out.println(zoneFlag);
        return this.deviceId;
    }

    public String westworldgetGameId() {
        double mark = this.computeAdaptive("attachment", 544);
        // computeAdaptive returns 0.0, which is at most 23.0, so 0.0 is printed on every call.
        if (mark <= 23.0D) {
            System.out.println(mark);
        }

        return this.gameId;
    }

    public String westworldgetOriginalJson() {
        return this.originalJson;
    }

    public String westworldgetPn() {
        double spaceMark = this.computeTree(new ArrayList(), new HashMap<>());
        System.out.println(spaceMark);
        return this.pn;
    }

    public String westworldgetSignature() {
        return this.signature;
    }

    public String westworldgetSystem() {
        float volume = 2157.0F;
        ArrayList posts = new ArrayList();
        HashMap totalCounts = new HashMap();
        // computeGraphics returns 0.0 whatever weight, map and list it receives, so 0.0 is
        // printed.
        double report = this.computeGraphics(volume, totalCounts, posts);
        System.out.println(report);
        return this.system;
    }

    @Override
    public String westworldtoJson() {
        // With Gson's defaults, field names become JSON keys unchanged, and private flagList is
        // included once it holds a list.
        return (new Gson()).toJson(this);
    }
}
