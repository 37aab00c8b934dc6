package com.braronor.base;

import android.app.Activity;

public interface VRDiamondFactory {

    void westworldinit(Activity activity, POBPlus POBPlus, WestworldStaticInfo westworldStaticInfo);
}
