package com.braronor.westworlduserpayment;

import com.google.gson.JsonElement;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.westworlduserpayment.inter.ResultParser;

/**
 * Maps a JSON element to WestworldUserInfoResult with the shared gson; the constructor argument is
 * not stored.
 */
public class UserInfoResultParser implements ResultParser {
    @Override
    public Object parse(JsonElement jsonelement) {
        return (WestworldUserInfoResult)WestworldUserPaymentSDK.gson.fromJson(jsonelement, WestworldUserInfoResult.class);
    }

    public UserInfoResultParser(WestworldUserPaymentSDK$b westworlduserpaymentsdk_b) {
    }
}
