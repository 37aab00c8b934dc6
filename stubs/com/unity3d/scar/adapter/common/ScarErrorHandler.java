// Stand-in for the Unity Ads SCAR error handler type named by ScarAdapterBase.
package com.unity3d.scar.adapter.common;

public interface ScarErrorHandler<T> {
    void handleError(ScarAdError error);
}
