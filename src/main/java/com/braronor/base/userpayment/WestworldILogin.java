/*
 * Each provider answers through BraroNorCallback, giving a WestworldClientLoginParams on success
 * or a WestworldState on failure.
 */
package com.braronor.base.userpayment;

import android.app.Activity;

import com.braronor.base.WestworldConfig;

/**
 * A login provider: set up once, then asked for the parameters the server's login takes.
 */
public interface WestworldILogin {
    void westworldinit(Activity activity, WestworldConfig config);

    void westworldgetLoginParams(BraroNorCallback<WestworldClientLoginParams> callback);
}
