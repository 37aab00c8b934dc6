// Stand-in for the Unity Ads SCAR banner load listener type named by ScarAdapter.
package com.unity3d.scar.adapter.common;

public interface ScarBannerAdListener {
}
