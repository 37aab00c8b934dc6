/*
 * Contract for an attribution provider. It is initialised with an activity, static info and
 * config, and reports results through a callback and through registered handlers. It also exposes
 * the latest attribution data and its type, version and id strings, and follows the activity
 * lifecycle through onResume and onPause.
 */
package com.braronor.base.attribution;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldStaticInfo;

import java.util.HashMap;

public interface WestworldAttributionInterface {

    void init(Activity activity, WestworldStaticInfo westworldStaticInfo, WestworldConfig braroNorInitConfig);

    void setWestworldAttributionCallback(WestworldAttributionCallback attributionCallback);

    void setGoogleDMA(HashMap<String, Object> params);

    void westworldregisterAttributionChangeHandler(Handler attributionChangeHandler );

    void toggleActivity(Activity activity);

    WestworldAttributionInfo getAttributionInfo();

    String getAttributionType();

    String getAttributionVersion();

    String getAttributionId();

    void onResume(Context context);

    void onPause(Context context);

}
