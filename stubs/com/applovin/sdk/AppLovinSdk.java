// Stand-in for the AppLovin MAX SDK entry point (com.applovin.sdk.AppLovinSdk): one SDK per process, init calls back on the main looper.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AppLovinSdk {
    private static AppLovinSdk instance;

    private final AppLovinSdkSettings settings = new AppLovinSdkSettings();
    private AppLovinSdkInitializationConfiguration initConfiguration;
    private boolean initialized;
    private final AppLovinSdkConfiguration configuration = new AppLovinSdkConfiguration() {
        @Override
        public ConsentFlowUserGeography getConsentFlowUserGeography() {
            // no consent flow runs here, so the user's region stays unknown
            return ConsentFlowUserGeography.UNKNOWN;
        }
    };

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }

    public static synchronized AppLovinSdk getInstance(Context context) {
        if (instance == null) {
            instance = new AppLovinSdk();
        }
        return instance;
    }

    /**
     * Nothing is sent to a server and the key is never checked, unlike the SDK; the listener is
     * simply posted to the main looper.
     */
    public void initialize(AppLovinSdkInitializationConfiguration config, final SdkInitializationListener listener) {
        this.initConfiguration = config;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                initialized = true;
                if (settings.verboseLogging) {
                    Log.v("AppLovinSdk", "initialized for " + initConfiguration.getMediationProvider());
                }
                if (listener != null) {
                    listener.onSdkInitialized(configuration);
                }
            }
        });
    }

    /**
     * Only logs, where the SDK opens its mediation debugger screen.
     */
    public void showMediationDebugger() {
        Log.d("AppLovinSdk", "mediation debugger requested, initialized=" + initialized);
    }

    public AppLovinSdkConfiguration getConfiguration() {
        return configuration;
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }
}
