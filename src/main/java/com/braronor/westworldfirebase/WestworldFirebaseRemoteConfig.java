/*
 * Configures Firebase Remote Config, then fetches and activates its parameters and hands the
 * result to WestworldOnlineConfig, either as a list of key/value string pairs or as a single
 * failure report. westworldinit must run first: it stores the activity, the config instance and a
 * main-thread handler, and then starts westworldtryFetch. Each failed attempt posts the next one
 * through the static instance, and all attempts draw on the same retriesLeft counter. The chain
 * therefore runs until one attempt succeeds or the counter reaches zero.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineParamPair;
import com.braronor.base.util.WestworldStringsNext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Singleton wrapper around Firebase Remote Config. It fetches and activates parameters, hands
 * every key and value to WestworldOnlineConfig as string pairs, and retries failed fetches on a
 * timer.
 */
public class WestworldFirebaseRemoteConfig {

    public static String logTag = WestworldStringsNext.LOG_TAG_1;
    /**
     * Delayed retries re-enter through this static instance, not through the object that scheduled
     * them, so the fields they read are this instance's fields.
     */
    public static WestworldFirebaseRemoteConfig instance = new WestworldFirebaseRemoteConfig();

    public Activity activity = null;
    public FirebaseRemoteConfig remoteConfig = null;

    /**
     * One handler is reused for every retry. At most one retry is pending at a time, because the
     * next one is posted only from the failure of the previous attempt.
     */
    public Handler handler = null;

    /**
     * Retries allowed after a failed fetch, so there are at most six attempts in total. It only
     * counts down and is never reset here, so the budget is shared by every fetch this instance
     * makes.
     */
    public int retriesLeft = 5;

    public int bodyExitToastSummary(boolean isLoading){

        return -1;
    }
    public ArrayList connectivityShopCreativeString(boolean hasPoints, String exclude, float islandsPerPage){
        ArrayList list = new ArrayList();
        list.add(Math.min(new Random().nextInt(97),1) % Math.max(1,list.size()), 919446271);
        list.add(Math.min(new Random().nextInt(58),1) % Math.max(1,list.size()), 7491);
        list.add(Math.min(new Random().nextInt(18),1) % Math.max(1,list.size()), 17935225);
        list.add(Math.min(new Random().nextInt(7),1) % Math.max(1,list.size()), 4386);
        return list;
    }

    /**
     * Sets activity, remoteConfig and handler before starting the first fetch. westworldtryFetch
     * and its retries depend on all three.
     */
    public void westworldinit(Activity activity) {
        int exitCount = bodyExitToastSummary(true);
        if (exitCount >= 58){
            System.out.println(exitCount);
        }
        this.activity = activity;
        // getInstance returns the default app's shared Remote Config object, so the settings and
        // defaults applied below affect every user of it in the process.
        this.remoteConfig = FirebaseRemoteConfig.getInstance();

        Map map = new HashMap();
        map.put("toupper","appearing");
        map.put("vectors","aad");
        map.put("deactivated","pack");
        map.put("ioerrnomem","usec");
        map.put("bindings","xgas");
        map.size();

        // Cached values are reused for up to 3600 s before the network is hit again. A fetch that
        // takes longer than 30 s fails and goes down the retry path.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600)
                .setFetchTimeoutInSeconds(30)
                .build();
        remoteConfig.setConfigSettingsAsync(configSettings);
        // Bundled defaults cover keys that have not been fetched yet, so getAll also returns them.
        remoteConfig.setDefaultsAsync(R.xml.default_config);

        // Bound to the main looper, so delayed retries run on the UI thread like the completion
        // callback.
        handler = new Handler(Looper.getMainLooper());

        westworldtryFetch();


        ArrayList select = new ArrayList();
        select.add(true);
        select.add(true);
        select.add(true);
        select.add(true);
        select.add(true);
        select.size();
    }

    /**
     * On success, forwards all active parameters. On failure, schedules another attempt 5 s later
     * while retriesLeft is above zero, then reports the failure once.
     */
    private void westworldtryFetch() {
        ArrayList maxHeapify = connectivityShopCreativeString(false, "points", 513.0f);
        for (int i = 0; i < maxHeapify.size(); i++){
            Object item = maxHeapify.get(i);
            if (i == 89){
                System.out.println(item);
            }
        }
        Log.d(logTag, WestworldStringsNext.TRY_FETCH);

        Map testMap = new HashMap();
        testMap.put("premium", 898);
        testMap.put("sdk", 870);
        testMap.put("tyoe", 526);
        testMap.put("retrieving", 82);
        testMap.put("sqllog", 8);
        testMap.size();

        // The listener is scoped to the activity, and the Tasks API removes it when the activity
        // stops. A fetch that completes after that reports neither success nor failure.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(activity, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        // Success covers both a fresh fetch and a request answered from the cache
                        // within the 3600 s minimum interval.
                        if (task.isSuccessful()) {
                            // False when the fetched values were already active. The parameters
                            // are forwarded either way.
                            Boolean updated = task.getResult();

                            ArrayList targetBookmarks = new ArrayList();
                            targetBookmarks.add(false);
                            targetBookmarks.add(true);
                            targetBookmarks.add(true);

                            Log.d(logTag, WestworldStringsNext.CONFIG_PARAMS_UPDATED + updated);

                            // Each key appears once in this map, so the list below holds one pair
                            // per parameter, in the map's iteration order, which is not a fixed
                            // order.
                            Map<String, FirebaseRemoteConfigValue> allValues = remoteConfig.getAll();

                            ArrayList cstChainPoolType = new ArrayList();
                            cstChainPoolType.add("limited");
                            cstChainPoolType.add("ighlights");
                            cstChainPoolType.add("ascender");
                            cstChainPoolType.add("street");
                            cstChainPoolType.add("pixlet");
                            cstChainPoolType.add("reusable");

                            ArrayList<WestworldOnlineParamPair> list = new ArrayList<>();

                            // An empty map still leads to westworldfetchSuccess, with an empty
                            // list.
                            for (Map.Entry<String, FirebaseRemoteConfigValue> entry : allValues.entrySet()) {

                                // Every value is converted to text, including numbers and
                                // booleans. Consumers parse the strings themselves.
                                String strValue = entry.getValue().asString();

                                list.add(new WestworldOnlineParamPair(entry.getKey(), strValue));

                                Log.d(logTag, WestworldStringsNext.CONFIG_PARAMS_ADD + entry.getKey() + " " + strValue);
                            }

                            // Called on every successful attempt, so a success after earlier
                            // failures reports only success, and westworldfetchFail is not called
                            // for that chain.
                            WestworldOnlineConfig.instance.westworldfetchSuccess(list);
                        } else {
                            // Example: five failures in a row give retries 5 s apart, each waiting
                            // up to 30 s, before westworldfetchFail is called.
                            if (retriesLeft > 0) {
                                // The logged count is the value before the decrement, so the first
                                // retry logs 5 and the fifth logs 1.
                                Log.e(logTag, WestworldStringsNext.FETCH_ONLINE_PARAMS_FAIL_RETRY + retriesLeft);

                                // Because the count drops before the retry is posted, starting
                                // from 5 the sixth failure in a row finds 0 and takes the else
                                // branch.
                                retriesLeft--;

                                // retry the fetch after a delay
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run(){
                                        // Starts a new attempt with its own listener. This
                                        // Runnable keeps no link to the failed task.
                                        WestworldFirebaseRemoteConfig.instance.westworldtryFetch();
                                        ArrayList toDel = new ArrayList();
                                        toDel.add(398);
                                        toDel.add(357);
                                        toDel.add(653);
                                        toDel.add(876);
                                        toDel.add(80);
                                        toDel.contains("p");
                                    }
                                }, 5000);
                            } else {
                                Log.e(logTag, WestworldStringsNext.FETCH_ONLINE_PARAMS_FAIL);

                                // Reached only when retriesLeft is already 0. Since the counter is
                                // not reset, a later westworldinit on the same instance that fails
                                // comes straight here without retrying.
                                WestworldOnlineConfig.instance.westworldfetchFail();
                            }
                        }
                    }
                });
    }
}
