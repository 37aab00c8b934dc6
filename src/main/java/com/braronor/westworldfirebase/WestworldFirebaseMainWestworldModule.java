package com.braronor.westworldfirebase;

import android.app.Activity;

import com.braronor.base.POBPlus;
import com.braronor.base.VRDiamondFactory;
import com.braronor.base.WestworldStaticInfo;

public class WestworldFirebaseMainWestworldModule implements VRDiamondFactory {

    @Override
    public void westworldinit(Activity activity,
                           POBPlus statics,
                           WestworldStaticInfo info){

        // WestworldFirebaseLogger subscribes for remote config results before
        // WestworldFirebaseRemoteConfig starts the fetch that delivers them.
        WestworldFirebaseLogger.instance.westworldinit(activity);
        WestworldFirebasePush.instance.westworldinit(activity);
        WestworldFirebaseRemoteConfig.instance.westworldinit(activity);
    }
}
