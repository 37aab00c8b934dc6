// Stand-in for a Firebase Remote Config value (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue).
package com.google.firebase.remoteconfig;

/**
 * Offers only asString.
 */
public interface FirebaseRemoteConfigValue {
    String asString();
}
