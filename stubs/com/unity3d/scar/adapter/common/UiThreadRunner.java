// Stand-in for the Unity Ads SCAR helper named by ScarAdapterBase that runs a task on the UI thread.
package com.unity3d.scar.adapter.common;

import android.os.Handler;
import android.os.Looper;

public final class UiThreadRunner {
    private UiThreadRunner() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
