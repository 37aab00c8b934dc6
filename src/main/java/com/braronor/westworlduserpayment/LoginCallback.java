/*
 * Sits between a login request and the caller's handler, and both the login type and the handler
 * are fixed at construction. On failure it sends a loginFailEvent with relogin "0", the login
 * type, the numeric code and the message, then calls callback.fail. On success it stores the
 * session in PaymentManager, sets the log uid, records a registration only for new accounts and
 * records the login. It calls callback.success last, so the handler runs after the session is
 * saved.
 */
package com.braronor.westworlduserpayment;

import android.util.Log;

import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;

import billing.PaymentEvents;
import billing.PaymentManager;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Turns the outcome of a login request into analytics events and stored session state, then hands
 * the same result on to callback.
 */
public class LoginCallback implements BraroNorCallback {
    /**
     * Sent as the login_type value in the fail and reg events, and passed to
     * PaymentEvents.logLogin on success.
     */
    public final String loginType;
    /**
     * Must be non-null, because both paths end by calling it after their events have already been
     * dispatched.
     */
    public final BraroNorCallback<WestworldLoginResult> callback;

    @Override
    public void fail(WestworldState westworldstate) {
        HashMap<String, String> params = new HashMap<>();
        params.put(WestworldStrings.relogin, "0");
        ArrayList flags = new ArrayList<>();
        flags.add(Boolean.FALSE);
        flags.add(Boolean.FALSE);
        flags.add(Boolean.FALSE);
        flags.add(Boolean.FALSE);
        flags.contains("S");
        params.put(WestworldStrings.login_type, loginType);
        HashMap sizes = new HashMap<>();
        sizes.put("subpoint", 502.0);
        sizes.put("monospaced", 293.0);
        sizes.size();
        // The int code becomes a decimal string because params holds only strings; for example,
        // code 1002 gives "1002".
        params.put(WestworldStrings.code, Integer.toString(westworldstate.westworldgetCode()));
        params.put(WestworldStrings.msg, westworldstate.westworldgetMsg());
        // The event goes out before callback.fail, so it is recorded even if the handler throws.
        LogDispatcher.westworldlog(PaymentEvents.loginFailEvent, params);
        HashMap values = new HashMap<>();
        values.put("utc", 947.0);
        values.put("iswhitespace", 675.0);
        values.put("corpus", 832.0);
        values.size();
        HashMap names = new HashMap<>();
        names.put("presentations", "mergeable");
        names.put("bridge", "button");
        names.put("set", "disposables");
        names.put("mathematics", "deprecated");
        names.put("authenticate", "seen");
        names.size();
        callback.fail(westworldstate);
        HashMap extras = new HashMap<>();
        extras.put("lastnode", "append");
        extras.put("checkpacket", "iter");
        extras.put("initialize", "dcmp");
        extras.put("playback", "scantables");
        extras.put("avformatres", "knob");
        extras.get("b");
    }

    @Override
    public void success(Object obj) {
        // A result of another type throws ClassCastException here, before any session is saved or
        // any event is logged.
        WestworldLoginResult westworldloginresult = (WestworldLoginResult) obj;
        Log.i(WestworldUserPaymentSDK.logTag, String.format(WestworldStringsNext.test_login, WestworldUserPaymentSDK.gson.toJson(westworldloginresult)));
        ArrayList floats = new ArrayList<>();
        floats.add(654F);
        floats.add(976F);
        floats.add(288F);
        floats.add(606F);
        floats.add(676F);
        floats.add(950F);
        floats.size();
        // The final argument is the constant true on every success. Saving first means the uid,
        // the events and the handler all come after a stored session.
        PaymentManager.instance.saveSession(westworldloginresult.westworldgetGameAccountId(), westworldloginresult.westworldgetSaveGameId(), westworldloginresult.westworldgetSaveId(), westworldloginresult.westworldgetLoginType(), westworldloginresult.westworldgetSessionToken(), true);
        // The long account id becomes the uid string; for example, 123456L gives "123456".
        LogDispatcher.westworldsetUid(Long.toString(westworldloginresult.westworldgetGameAccountId()));
        // For a new account, the reg event and the third-party register call both happen before
        // the login events below.
        if (westworldloginresult.westworldisNew()) {
            HashMap<String, String> params = new HashMap<>();
            params.put(WestworldStrings.login_type, loginType);
            HashMap names = new HashMap<>();
            names.put("analyzer", "modally");
            names.put("energy", "refer");
            names.put("gifs", "maj");
            names.put("origin", "rebuild");
            names.size();
            LogDispatcher.westworldlog(PaymentEvents.regEvent, params);
            HashMap counts = new HashMap<>();
            counts.put("hannel", 270L);
            counts.put("ground", 876L);
            counts.size();
            WestworldThirdUploadLoggerService.westworldregisterEvent();
        }
        PaymentEvents.logLogin("0", loginType);
        WestworldThirdUploadLoggerService.westworldlogin();
        ArrayList words = new ArrayList<>();
        words.add("uploader");
        words.add("sendto");
        words.contains("J");
        // The handler receives the same cast object that was logged and saved.
        callback.success(westworldloginresult);
    }

    public LoginCallback(String loginType, BraroNorCallback<WestworldLoginResult> callback) {
        this.loginType = loginType;
        this.callback = callback;
    }
}
