// Stand-in for a Unity Ads SCAR listener type named by f_2/k_2.
package com.unity3d.scar.adapter.common;

public interface i_2 {
}
