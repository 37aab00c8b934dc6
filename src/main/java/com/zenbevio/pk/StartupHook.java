/*
 * Makes one static call that hands the starting Activity to AdExitHelper.init; it keeps no state
 * of its own.
 */
package com.zenbevio.pk;

import android.app.Activity;

import com.zenbevio.ads.AdExitHelper;

/**
 * Start hook run before the activity's super.onCreate: starts the vendor's ad-exit helper. It does
 * not touch the window.
 */
public class StartupHook {

    public static void run(Activity activity) {
        AdExitHelper.init(activity);
    }
}
