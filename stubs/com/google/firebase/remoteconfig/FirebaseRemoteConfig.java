// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig.FirebaseRemoteConfig); the server side is the serverValues map.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    /** What the server would return. */
    public final Map<String, String> serverValues = new LinkedHashMap<>();
    /** This many coming fetches fail (like a network error) before fetches succeed again. */
    public int failingFetches = 0;
    public int fetchCount = 0;
    public FirebaseRemoteConfigSettings settings;
    /** Resource id of the defaults xml; the values in it are not read. */
    public int defaultsResourceId;

    private final Map<String, String> activeValues = new LinkedHashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId) {
        this.defaultsResourceId = resourceId;
        return Tasks.forResult(null);
    }

    /** Result true when the activated values differ from the ones active before. */
    public Task<Boolean> fetchAndActivate() {
        // Fetches on every call and ignores the stored settings, while Firebase throttles by the
        // minimum fetch interval and reuses cached values.
        fetchCount++;
        if (failingFetches > 0) {
            failingFetches--;
            return Tasks.forException(new IOException("fetch failed"));
        }
        boolean changed = !activeValues.equals(serverValues);
        activeValues.clear();
        activeValues.putAll(serverValues);
        return Tasks.forResult(changed);
    }

    /**
     * Only activated server values appear; Firebase also returns defaults for keys the server
     * lacks.
     */
    public Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : activeValues.entrySet()) {
            final String value = entry.getValue();
            all.put(entry.getKey(), () -> value);
        }
        return all;
    }
}
