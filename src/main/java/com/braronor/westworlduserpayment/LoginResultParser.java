package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.westworlduserpayment.inter.ResponseParser;

/**
 * Maps a JSON element to WestworldLoginResult with the shared gson.
 */
public class LoginResultParser implements ResponseParser {
    @Override
    public Object parse(JsonElement jsonelement) {
        return WestworldUserPaymentSDK.gson.fromJson(jsonelement, WestworldLoginResult.class);
    }

    public LoginResultParser() {
    }
}
