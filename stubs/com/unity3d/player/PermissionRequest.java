// Stand-in for the Unity engine's PermissionRequest: the permissions the player asks for.
package com.unity3d.player;

public class PermissionRequest {
    private final String[] permissionNames;

    public PermissionRequest(String... permissionNames) {
        this.permissionNames = permissionNames;
    }

    public String[] getPermissionNames() {
        return permissionNames;
    }
}
