// Stand-in for the Unity Ads SCAR error handler type named by k_2.
package com.unity3d.scar.adapter.common;

public interface d_2<T> {
    void handleError(b_2 error);
}
