// Stand-in for the AppLovin MAX SDK's com.applovin.sdk.AppLovinSdkConfiguration: what init reports back.
package com.applovin.sdk;

public interface AppLovinSdkConfiguration {
    enum ConsentFlowUserGeography { UNKNOWN, GDPR }

    ConsentFlowUserGeography getConsentFlowUserGeography();
}
