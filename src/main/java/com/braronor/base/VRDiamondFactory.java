package com.braronor.base;

import android.app.Activity;

public interface VRDiamondFactory {

    void westworldinit(Activity activity, WestworldConfig config, WestworldStaticInfo westworldStaticInfo);
}
