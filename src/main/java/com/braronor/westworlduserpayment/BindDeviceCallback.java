/*
 * Logs the outcome of a bind-device request under the SDK's log tag. A failure logs the formatted
 * fail message with the state's text; a success casts the result and then logs a fixed message.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;

public class BindDeviceCallback implements BraroNorCallback {
    @Override
    public void fail(WestworldState westworldstate) {
        // westworldstate must be non-null, because its toString() fills the format's single
        // argument.
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.auto_login_bind_device_fail, new Object[]{
                westworldstate.toString()
        }));
        ArrayList floats = new ArrayList<>();
        floats.add(768F);
        floats.add(771F);
        floats.add(833F);
        floats.add(674F);
        floats.add(295F);
        floats.contains("G");
    }

    @Override
    public void success(Object obj) {
        // The cast runs before the log call, so a non-null result of another type throws
        // ClassCastException and nothing is logged.
        WestworldUserInfoResult westworlduserinforesult = (com.braronor.base.userpayment.WestworldUserInfoResult) obj;
        Log.i(WestworldUserPaymentSDK.logTag, WestworldStringsNext.auto_login_bind_device_success);
    }

    public BindDeviceCallback() {
    }
}
