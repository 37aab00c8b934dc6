package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.westworlduserpayment.inter.ResultParser;

/**
 * Maps a JSON element to WestworldLoginResult with the shared gson; the constructor argument is
 * not stored.
 */
public class LoginResultParser implements ResultParser {
    @Override
    public Object parse(JsonElement jsonelement) {
        return (WestworldLoginResult) WestworldUserPaymentSDK.gson.fromJson(jsonelement, WestworldLoginResult.class);
    }

    public LoginResultParser(WestworldUserPaymentSDK$a westworlduserpaymentsdk_a) {
    }
}
