// Stand-in for the Unity engine's IUnityPlayerSupport.
package com.unity3d.player;

public interface IUnityPlayerSupport {
    UnityPlayerForActivityOrService getUnityPlayerConnection();
}
