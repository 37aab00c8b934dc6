package com.braronor.westworldfirebase;

import android.app.Activity;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldModuleFactory;
import com.braronor.base.WestworldStaticInfo;

public class WestworldFirebaseMainWestworldModule implements WestworldModuleFactory {

    @Override
    public void westworldinit(Activity activity,
                           WestworldConfig statics,
                           WestworldStaticInfo info){

        // YUHAndroid subscribes for remote config results before EGGoodboy starts the fetch that
        // delivers them.
        YUHAndroid.instance.westworldinit(activity);
        GDecrypt.instance.westworldinit(activity);
        EGGoodboy.instance.westworldinit(activity);
    }
}
