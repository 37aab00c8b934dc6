// Stand-in for the Unity Ads SCAR ad error type named by ScarAdapterBase.
package com.unity3d.scar.adapter.common;

public class ScarAdError {
    public final String placementId;
    public final String uuid;
    public final String message;

    private ScarAdError(String placementId, String uuid, String message) {
        this.placementId = placementId;
        this.uuid = uuid;
        this.message = message;
    }

    public static ScarAdError create(String placementId, String uuid, String message) {
        return new ScarAdError(placementId, uuid, message);
    }
}
