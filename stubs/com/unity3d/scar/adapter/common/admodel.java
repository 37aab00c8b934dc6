// Stand-in for Unity Ads SCAR ad-model types (loader listener, request, loaded ad) named by ScarAdapterBase/ScarAdapter.
package com.unity3d.scar.adapter.common;

import android.app.Activity;

public final class admodel {
    private admodel() {
    }

    public interface AdLoadListener {
    }

    public interface AdRequest2 {
    }

    public interface AdInstance {
        void show(Activity activity);
    }
}
