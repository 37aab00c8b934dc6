// Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkInitializationConfiguration: the mediation provider to start with.
package com.applovin.sdk;

import android.content.Context;

public abstract class AppLovinSdkInitializationConfiguration {

    public interface Builder {
        Builder setMediationProvider(String mediationProvider);

        AppLovinSdkInitializationConfiguration build();
    }

    public abstract String getMediationProvider();

    /**
     * The key and context are ignored here, while the SDK keeps the key.
     */
    public static Builder builder(final String sdkKey, Context context) {
        return new Builder() {
            private String provider;

            @Override
            public Builder setMediationProvider(String mediationProvider) {
                this.provider = mediationProvider;
                return this;
            }

            @Override
            public AppLovinSdkInitializationConfiguration build() {
                final String mediationProvider = provider;
                return new AppLovinSdkInitializationConfiguration() {
                    @Override
                    public String getMediationProvider() {
                        return mediationProvider;
                    }
                };
            }
        };
    }
}
