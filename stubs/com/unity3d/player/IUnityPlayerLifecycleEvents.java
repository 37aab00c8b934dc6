// Stand-in for the Unity engine's IUnityPlayerLifecycleEvents.
package com.unity3d.player;

public interface IUnityPlayerLifecycleEvents {
    void onUnityPlayerUnloaded();

    void onUnityPlayerQuitted();
}
