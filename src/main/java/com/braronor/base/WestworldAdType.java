/*
 * Holds the ad type labels used in logs and events; each is read once from WestworldStrings when
 * the class loads.
 */
package com.braronor.base;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;

public class WestworldAdType {

    public boolean is_DelayHelper = false;
    public float gradleButtonMin = (float) 0;

    /**
     * These statics are public and not final, so any code can reassign them;
     * MaxInterstitialAdManager copies the interstitial value at construction, so managers built
     * earlier keep the old value.
     */
    public static String westworldAD_TYPE_REWARD = WestworldStrings.ad_type_reward;
    public static String westworldAD_TYPE_INTERSTITIAL = WestworldStrings.ad_type_interstitial;
    public static String westworldAD_TYPE_BANNER = WestworldStrings.ad_type_banner;
    public static String westworldAD_TYPE_APPOPEN = WestworldStrings.ad_type_appopen;
    public static String westworldAD_TYPE_NATIVE = WestworldStrings.ad_type_native;

    public HashMap<String, String> rewardDefaultsOnceDictionary;

    private long factoryPrivacyColorsIndex = 0;

}
