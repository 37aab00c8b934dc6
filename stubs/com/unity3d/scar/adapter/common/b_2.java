// Stand-in for the Unity Ads SCAR ad error type named by k_2.
package com.unity3d.scar.adapter.common;

public class b_2 {
    public final String placementId;
    public final String uuid;
    public final String message;

    private b_2(String placementId, String uuid, String message) {
        this.placementId = placementId;
        this.uuid = uuid;
        this.message = message;
    }

    public static b_2 f(String placementId, String uuid, String message) {
        return new b_2(placementId, uuid, message);
    }
}
