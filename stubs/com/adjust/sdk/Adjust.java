// Stand-in for the Adjust SDK v4 entry point (com.adjust.sdk.Adjust).
package com.adjust.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

public class Adjust {
    public static AdjustConfig config;
    public static boolean resumed;
    /** Offline: no session reaches Adjust's server, so no attribution comes back. */
    public static boolean offlineMode;
    public static AdjustAttribution attribution;
    public static final List<AdjustEvent> trackedEvents = Collections.synchronizedList(new ArrayList<>());
    public static final List<AdjustThirdPartySharing> trackedSharings = Collections.synchronizedList(new ArrayList<>());

    public static void onCreate(AdjustConfig adjustConfig) {
        // This only keeps the config, whereas the Adjust SDK starts its handler and sends sessions
        // to its server.
        config = adjustConfig;
    }

    /** The first session of a started SDK gets the server's answer on the main thread: this install is organic. */
    public static void onResume() {
        resumed = true;
        final AdjustConfig started = config;
        if (started != null && attribution == null && !offlineMode) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (attribution == null) {
                    attributionChanged(organic(started.context));
                }
            });
        }
    }

    /** An install from no ad click: tracker token and adid made once for this install, the rest organic. */
    private static AdjustAttribution organic(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("adjust_install", Context.MODE_PRIVATE);
        if (!prefs.contains("adid")) {
            StringBuilder tracker = new StringBuilder();
            Random random = new Random();
            for (int i = 0; i < 6; i++) {
                tracker.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(random.nextInt(36)));
            }
            prefs.edit().putString("adid", UUID.randomUUID().toString().replace("-", ""))
                    .putString("trackerToken", tracker.toString()).commit();
        }
        AdjustAttribution organic = new AdjustAttribution();
        organic.adid = prefs.getString("adid", null);
        organic.trackerToken = prefs.getString("trackerToken", null);
        organic.trackerName = "Organic";
        organic.network = "Organic";
        organic.campaign = "";
        organic.adgroup = "";
        organic.creative = "";
        return organic;
    }

    public static void onPause() {
        resumed = false;
    }

    public static AdjustAttribution getAttribution() {
        return attribution;
    }

    public static void trackEvent(AdjustEvent event) {
        // Events and sharing settings are only kept in these lists, whereas the SDK queues them
        // and sends them to Adjust's server.
        trackedEvents.add(event);
    }

    public static void trackThirdPartySharing(AdjustThirdPartySharing sharing) {
        trackedSharings.add(sharing);
    }

    /** Stores a new attribution and tells the listener of the started config, as the SDK does when its server answers. */
    public static void attributionChanged(AdjustAttribution newAttribution) {
        attribution = newAttribution;
        if (config != null && config.onAttributionChangedListener != null) {
            config.onAttributionChangedListener.onAttributionChanged(newAttribution);
        }
    }
}
