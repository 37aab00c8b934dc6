/*
 * Its return is typed Object, so callers cast it back, as BindDeviceCallback.success does with
 * this class.
 */
package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

/**
 * Maps a JSON element to WestworldUserInfoResult with the shared gson.
 */
public class UserInfoResultParser implements ResponseParser {
    @Override
    public Object parse(JsonElement jsonelement) {
        // A null or JsonNull element yields null from gson.
        return WestworldUserPaymentSDK.gson.fromJson(jsonelement, WestworldUserInfoResult.class);
    }

    public UserInfoResultParser() {
    }
}
