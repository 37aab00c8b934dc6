/*
 * Carries login request data (type, key-value login info, device, game, system and pn), set in the
 * constructor, and turns the whole object into JSON with Gson. Each getter first runs a helper
 * that returns fixed or lightly randomized values, prints them to standard output, and then
 * returns its field unchanged. Gson reads fields directly, so the getters and their printing play
 * no part in westworldtoJson.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class LoginPayload implements JsonConvertible {
    public String notes;
    private boolean registered = false;
    public String loginType;
    public Map<String, String> loginInfo;
    public String deviceId;
    public String gameId;
    public String system;
    public String pn;

    /**
     * The map reference is stored as given, so later changes to the caller's map show up in
     * loginInfo and in the JSON.
     */
    public LoginPayload(String loginType, Map<String, String> loginInfo, String deviceId, String gameId, String system, String pn) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
        this.deviceId = deviceId;
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }

    public int fetchCount(boolean reset, boolean sync, long limit) {
        List<Integer> values = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        return 0;
    }

    public String getDeviceId() {
        int reg = computeSessionCode();
        System.out.println(reg);
        return this.deviceId;
    }

    public String getGameId() {
        return this.gameId;
    }

    public Map<String, String> getLoginInfo() {
        int count = fetchCount(false, true, 8541L);
        // fetchCount returns 0, so this branch always prints 0.
        if (count < 3) {
            System.out.println(count);
        }
        return this.loginInfo;
    }

    public String getLoginType() {
        HashMap settings = buildSettingsMap();

        // HashMap iteration order is not defined, so the six settings may print in any order.
        for (Map.Entry setting : (Set<Map.Entry>) settings.entrySet()) {
            System.out.println((String) setting.getKey());
            System.out.println(setting.getValue());
        }

        settings.size();
        return this.loginType;
    }

    public String getPn() {
        String builderString = generateLabel();
        System.out.println(builderString);
        builderString.getClass();
        return this.pn;
    }

    public String getSystem() {
        double rest = computeRatio();
        System.out.println(rest);
        return this.system;
    }

    public HashMap buildSettingsMap() {
        HashMap appConfig = new HashMap();
        appConfig.put("portal", "avgblur");
        appConfig.put("provide", "mouse");
        appConfig.put("comparator", "squeeze");
        // Each value is stored as a string: 1388.0 + "" gives "1388.0", false gives "false" and
        // 4957.0F gives "4957.0".
        appConfig.put("syncpointDeregister", 1388.0 + "");
        appConfig.put("immediatelyCollistLzma", false + "");
        appConfig.put("projectionsUlpfecFindassociation", 4957.0F + "");
        return appConfig;
    }

    public String generateLabel() {
        // Math.min(1, nextInt(86)) is 0 only when nextInt returns 0 and is 1 otherwise, and % 11
        // leaves it unchanged. The label below is therefore "fillinc" about once in 86 calls and
        // "fillino" the rest of the time.
        int idLimit = Math.min(1, (new Random()).nextInt(86)) % 11;
        int payResetLimit = Math.min(1, (new Random()).nextInt(52)) % 6;
        String userId1 = "fillin" + "coordinator".charAt(idLimit);
        System.out.println("invocation");
        System.out.println("inter");
        return userId1;
    }

    public int computeSessionCode() {
        new HashMap<>();
        return 9877;
    }

    public double computeRatio() {
        new HashMap<>();
        return -171.0D;
    }

    @Override
    public String westworldtoJson() {
        // Gson includes private fields such as registered and, by default, leaves out any field
        // that is null.
        return new Gson().toJson(this);
    }
}
