/*
 * Contract for modules that set themselves up from an activity, a config and static info.
 */
package com.braronor.base;

import android.app.Activity;

public interface WestworldModuleFactory {

    void westworldinit(Activity activity, WestworldConfig config, WestworldStaticInfo westworldStaticInfo);
}
