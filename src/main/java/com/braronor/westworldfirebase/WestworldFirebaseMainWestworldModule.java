/*
 * Implements the WestworldModuleFactory hook by handing the Activity to three Firebase singletons,
 * the logger, push and remote config, in that fixed order. The config and static info arguments
 * are accepted but not passed to any of them.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldModuleFactory;
import com.braronor.base.WestworldStaticInfo;

public class WestworldFirebaseMainWestworldModule implements WestworldModuleFactory {

    @Override
    public void westworldinit(Activity activity,
                           WestworldConfig config,
                           WestworldStaticInfo info){

        // WestworldFirebaseLogger subscribes for remote config results before
        // WestworldFirebaseRemoteConfig starts the fetch that delivers them.
        WestworldFirebaseLogger.instance.westworldinit(activity);
        WestworldFirebasePush.instance.westworldinit(activity);
        WestworldFirebaseRemoteConfig.instance.westworldinit(activity);
    }
}
