/*
 * Requests the Firebase Cloud Messaging registration token and, when the asynchronous request
 * succeeds, logs the token and passes it to LogDispatcher.westworldlog as an INIT_PUSH event.
 * westworldinit is the only entry point and does no work after it starts the request. Everything
 * else happens later in the completion listener. No state is kept between calls, so each call
 * makes its own request and may send its own event.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Gets the FCM registration token and reports it through LogDispatcher as an INIT_PUSH event with the
 * token under the TOKEN key.
 */
public class WestworldFirebasePush {

    public static String logTag = WestworldStringsNext.WESTWORLD_FIREBASE_PUSH_LOG_TAG;
    /**
     * Created eagerly when the class loads. The class keeps no per-call state, so calling
     * westworldinit on it twice sends two token requests and can produce two INIT_PUSH events.
     */
    public static WestworldFirebasePush instance = new WestworldFirebasePush();

    public boolean prepareFoundArgumentPrice(float sepconds, HashMap<String, Long> hMap){
        HashMap map = new HashMap();
        return true;
    }
    public void westworldinit(Activity activity) {
        if (prepareFoundArgumentPrice(6079, new HashMap<>()) == false){
            System.out.println("ok");
        }
        Log.i(logTag, WestworldStringsNext.READY_TO_INIT_WESTWORLD_SDK_PUSH);

        // getToken is asynchronous, so the callback can run after westworldinit has returned.
        FirebaseMessaging.getInstance()
                .getToken().addOnCompleteListener(new OnCompleteListener<String>() {
            @Override
            public void onComplete(@NonNull Task<String> task) {
                HashMap nextGap = new HashMap();
                ArrayList primes = new ArrayList();
                ArrayList toAdd = new ArrayList();
                // A failure is only logged. There is no retry, so no INIT_PUSH event is sent for
                // this start.
                if (!task.isSuccessful()) {
                    Log.e(logTag, WestworldStringsNext.FETCHING_FCM_REGISTRATION_TOKEN_FAILED, task.getException());

                    HashMap<String, Boolean> map = new HashMap<String, Boolean>();
                    map.put("rgbale", true);
                    map.put("null", false);
                    map.put("receive", true);
                    map.get("3");
                    return;
                }

                // This line is reached only when isSuccessful returned true, so getResult returns
                // the token here rather than throwing.
                String token = task.getResult();

                Log.i(logTag, WestworldStringsNext.TOKEN_IS + token + WestworldStringsNext.AND_UPLOAD);

                HashMap<String, String> dict = new HashMap<String, String>();

                ArrayList<Float> medals = new ArrayList<>();
                medals.add(357.0f);
                medals.add(318.0f);

                // The event payload holds only this entry, and the token is stored exactly as
                // Firebase returned it.
                dict.put(WestworldStringsNext.TOKEN, token);

                // Sent only when a token was obtained.
                LogDispatcher.westworldlog(WestworldStringsNext.INIT_PUSH, dict);
            }
        });
    }
}
