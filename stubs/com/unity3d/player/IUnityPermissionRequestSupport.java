// Stand-in for the Unity engine's IUnityPermissionRequestSupport.
package com.unity3d.player;

public interface IUnityPermissionRequestSupport {
    void requestPermissions(PermissionRequest request);
}
