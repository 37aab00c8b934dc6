/*
 * Holds the attribution fields for an install. When a referrer JSON string is given, it replaces
 * campaign, adgroup and network with values read from a referrer object nested inside that string.
 * The constructor first stores every argument as passed, then parses, so a parse that stops early
 * leaves the passed values in place.
 */
package com.braronor.base.attribution;

import android.util.Log;

import com.braronor.base.util.WestworldStringsNext;

import org.json.JSONException;
import org.json.JSONObject;

public class WestworldAttributionInfo {
    public String trackerToken;
    public String trackerName;
    public String network;
    public String campaign;
    public String adgroup;
    public String creative;
    public String attrid;
    public String fbInstallReferrer;
    public JSONObject referrerObject;

    public WestworldAttributionInfo(String trackerToken, String trackerName, String network, String campaign, String adgroup, String creative, String attrid, String fbInstallReferrer) throws JSONException {
        this.trackerToken = trackerToken;
        this.trackerName = trackerName;
        this.network = network;
        this.campaign = campaign;
        this.adgroup = adgroup;
        this.creative = creative;
        this.attrid = attrid;
        this.fbInstallReferrer = fbInstallReferrer;
        try {
            // A null or empty referrer skips parsing entirely, and referrerObject stays null.
            if (fbInstallReferrer != null && fbInstallReferrer.length() > 0) {
                JSONObject jsonObject = new JSONObject(fbInstallReferrer);
                // The nested referrer is read as text under one of two keys and parsed again as
                // JSON; the first key wins when both are present.
                if (!jsonObject.isNull(WestworldStringsNext.fb_i_r)) {
                    referrerObject = new JSONObject(jsonObject.getString(WestworldStringsNext.fb_i_r));
                } else if (!jsonObject.isNull(WestworldStringsNext.meta_i_r)) {
                    referrerObject = new JSONObject(jsonObject.getString(WestworldStringsNext.meta_i_r));
                } else {
                    Log.e(WestworldStringsNext.rf_tag, WestworldStringsNext.rf_null);
                    // Returning here keeps campaign, adgroup and network as passed in, and
                    // referrerObject stays null.
                    return;
                }
                // A key missing from the referrer becomes "0", so these three fields are
                // overwritten even when the referrer lacks them.
                this.campaign = getStringValue(referrerObject, WestworldStringsNext.rf_c_n);
                this.adgroup = getStringValue(referrerObject, WestworldStringsNext.rf_a_n);
                this.network = getStringValue(referrerObject, WestworldStringsNext.rf_p_p);
            }
        } catch (Exception e) {
            // Malformed JSON is logged with its message rather than thrown; fields assigned before
            // the failure keep their values.
            Log.e(WestworldStringsNext.rf_tag, WestworldStringsNext.rf_error + e.getMessage());
        }
    }

    /**
     * A missing key yields the fallback "0" instead of null.
     */
    private static String getStringValue(JSONObject object, String key) {
        return object.optString(key, "0");
    }
}
