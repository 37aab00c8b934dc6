// Stand-in for a Unity Ads SCAR listener type named by ScarAdapter/ScarAdapterBase.
package com.unity3d.scar.adapter.common;

public interface m_2 {
}
