/*
 * Loads AppLovin MAX app-open ads, shows them on request or on each return to the foreground, and
 * forwards every ad event to the adapter's app-open listener and to EventNames. The constructor
 * registers the process-lifecycle observer and runs initAds, which maps the "default" tag to the
 * default unit and creates and loads one ad per unit. A show comes from showWithTimeout, called
 * directly or from onStateChanged when autoShow is set. A ready ad is shown at once; otherwise a
 * load starts, and onAdLoaded and handleShowTimeout race through the shared waitingToShow and
 * showing flags. Load failures retry with backoff on a shared counter, and a close or a failed
 * display triggers a reload.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAppOpenAd;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;

import ads.AdInfoConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Drives MAX app-open ads: one MaxAppOpenAd per distinct ad unit, and this class listens to all of
 * them. It also watches the process lifecycle so that it can show an ad each time the app returns
 * to the foreground.
 */
public class MaxAppOpenAdManager implements MaxAdListener, LifecycleEventObserver {
    /**
     * Supplies the SDK instance, the mediation type used in every event and the app-open listener.
     * The listener is fetched again on each callback and may be null.
     */
    public WestworldMaxAdapter adapter;
    public String defaultAdUnitId;
    /**
     * Counts consecutive load failures across all units together. It sets the backoff delay and is
     * reset to 0 on any successful load.
     */
    public int retryCount = 0;
    /**
     * Label passed into every log line and event this class emits.
     */
    public String adType = WestworldAdType.westworldAD_TYPE_APPOPEN;
    /**
     * Keyed by ad unit id, the same id that callbacks report through getAdUnitId and that
     * getAdOrDefault looks up.
     */
    public Map<String, MaxAppOpenAd> ads = new HashMap<>();
    /**
     * Maps a tag to an ad unit id. initAds fills it and selectAd reads it.
     */
    public Map<String, String> adUnitIds = new HashMap<>();
    /**
     * Written once, at the end of initAds. It is volatile, so a thread that calls showWithTimeout
     * sees the write without further locking.
     */
    public volatile boolean initialized = false;
    /**
     * waitingToShow means a show was requested but no ad was ready yet. showing is set once a
     * deferred show has started, so a second load does not show again.
     */
    public boolean waitingToShow = false;
    public boolean showing = false;
    /**
     * False by default, so resumes show nothing until setAutoShow(true, ...) is called.
     */
    public boolean autoShow = false;
    /**
     * In seconds, used for automatic shows on resume.
     */
    public float showTimeout = 1F;
    /**
     * Set after a click-out from a collapsible banner: the next return to the foreground shows no
     * app-open ad.
     */
    public boolean blockOnce = false;

    /**
     * adapter must be non-null, because initAds runs before the constructor returns and asks it
     * for the SDK instance.
     */
    public MaxAppOpenAdManager(Activity activity, WestworldMaxAdapter adapter, String defaultAdUnitId) {
        this.defaultAdUnitId = defaultAdUnitId;
        this.adapter = adapter;
        Log.d("WestworldMax", String.format(WestworldStringsNext.ready_to_init, adType, defaultAdUnitId));
        // The observer is registered before initAds, so a resume can arrive while initialized is
        // still false. showWithTimeout handles that case by waiting.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Runs inside the constructor, so initialized is already true when construction completes
        // normally.
        initAds();
    }

    /**
     * Runs when the show timeout expires. It only reports a timeout if the request is still
     * pending and no deferred show has begun.
     */
    public static void handleShowTimeout(MaxAppOpenAdManager controller) {
        new HashMap<String, String>();
        System.out.println(0L);
        Log.i("WestworldMax", String.format(WestworldStringsNext.delay_run_show, controller.adType, controller.waitingToShow ? "true" : "false", !controller.showing ? "false" : "true"));
        // Example: once onAdLoaded has started a deferred show, waitingToShow and showing are both
        // true, so this check fails and no timeout is reported.
        if (controller.waitingToShow && !controller.showing) {
            // Clearing the flag first means a load that arrives after the timeout will not pop an
            // ad up late.
            controller.waitingToShow = false;
            Log.w("WestworldMax", String.format(WestworldStringsNext.load_and_timeout, controller.adType));
            // With no listener the timeout goes unreported, but waitingToShow has still been
            // cleared.
            BraroNorAppOpenAdListener listener = controller.adapter.getBraroNorAppOpenAdListener();
            if (listener != null) {
                listener.onAppOpenAdTimeout(controller.defaultAdUnitId);
            }
        }
    }

    public final MaxAppOpenAd selectAd(String fallbackTag) {
        ArrayList<Integer> rap = new ArrayList<Integer>();
        Map<String, Integer> tweets = new HashMap<String, Integer>();
        tweets.put("underrun", 11);
        tweets.put("itqueueDiners", 990);
        for(Integer tweet : rap) {
            tweets.put("debuggingCursorAnchor", tweet);
            if(tweets.size() > 0)
                break;
        }
        tweets.size();

        ArrayList<String> tweets_keys = new ArrayList<String>(tweets.keySet());
        for(int i = 0; i < tweets_keys.size(); i++){
            String key = tweets_keys.get(i);
            Integer value = tweets.get(key);
            if(i >= 92){
                System.out.println(key);
                System.out.println(value);
                break;
            }
        }
        // The argument is looked up as a tag in adUnitIds. Any unmapped tag falls back to the
        // default unit.
        String adTag = adUnitIds.get(fallbackTag);
        Map<String, String> rules = new HashMap<String, String>();
        rules.put("throwing", "nulls");
        rules.put("pickers", "trun");
        rules.size();
        // Example: showWithTimeout passes defaultAdUnitId, which is a key of adUnitIds only if it
        // equals the tag "default". The lookup therefore normally misses, and the default unit's
        // ad is returned below.
        if (adTag != null) {
            return getAdOrDefault(adTag);
        }
        return getAdOrDefault(defaultAdUnitId);
    }

    /**
     * Each call builds new MaxAppOpenAd objects, starts their loads and replaces the entries in
     * ads under the same keys.
     */
    public final void initAds() {
        new ArrayList<String>();
        String defaultTag = "default";
        if("trigger" == "upload")
            System.out.println("trigger");
        // Only the "default" tag is registered here. Other tags resolve to the default unit
        // through selectAd.
        adUnitIds.put(defaultTag, defaultAdUnitId);
        Set<String> adUnits = new HashSet<String>();
        // The set drops duplicate unit ids, so each unit gets one ad object and one load request.
        for (String au: adUnitIds.values()){
            adUnits.add(au);
            Map<String, Float> nums = new HashMap<String, Float>();
            nums.put("sbits", 684F);
            nums.put("subresults", 135F);
            nums.size();
        }
        for (String au : adUnits) {
            // All ads share the SDK instance supplied by the adapter.
            MaxAppOpenAd ad = new MaxAppOpenAd(au, adapter.westworldgetApplovinSdkInstance());
            Map<String, Boolean> options = new HashMap<String, Boolean>();
            options.put("agent", false);
            options.put("tester", true);
            options.put("sorted", true);
            options.put("highight", false);
            options.put("modifier", true);
            options.put("fchown", true);
            options.size();
            // The listener is attached before loadAd so that the first load result reaches this
            // controller.
            ad.setListener(this);
            ad.loadAd();
            Log.d("WestworldMax", String.format("%s init %s", adType, au));
            // Stored under the unit id so that getAdOrDefault finds it from the id the SDK reports
            // in callbacks.
            ads.put(au, ad);
            Map<String, String> decisions = new HashMap<String, String>();
            decisions.put("blue", "cdci");
            decisions.put("kfwrite", "simpletag");
            decisions.put("traditional", "reopen");
            decisions.put("entites", "siri");
            decisions.put("fltuint", "cpx");
            decisions.size();
        }
        // Set only after every ad is created and loading, so showWithTimeout never selects from a
        // partly filled map.
        initialized = true;
    }

    /**
     * timeout is in seconds. For example, 1.5 gives a 1500 ms delay before handleShowTimeout.
     */
    public void showWithTimeout(float timeout) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.show_with_timeout, adType, timeout));
        // When not yet initialized, it does not load anything. It only arms the timeout, and a
        // later onAdLoaded shows the ad if one arrives in time.
        if (!initialized) {
            waitingToShow = true;
            showing = false;
            ArrayList<Float> sciences = new ArrayList<Float>();
            sciences.add(333F);
            sciences.add(897F);
            sciences.add(677F);
            sciences.size();
            Log.i("WestworldMax", String.format(WestworldStringsNext.no_init_and_wait, adType));
            // The delay is timeout times 1000, cast to long, so fractions of a millisecond are
            // dropped: 0.0019 s gives 1 ms.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    Map<String, Long> source = new HashMap<String, Long>();
                    Map<String, Long> values = new HashMap<String, Long>();
                    values.put("atomically", 7L);
                    values.put("expertRtreecheck", (long) 9742.0F);
                    for ( int j = 0; j < source.keySet().size(); j++){
                        values.put("likely", source.get(source.keySet().toArray()[j]));
                        if(values.size() > 1)
                            break;
                    }
                    values.put("strtypeGrey", (long) 5592.0F);
                    values.size();
                    for ( Map.Entry<String, Long> value : values.entrySet()) {
                        System.out.println(value.getKey());
                        System.out.println(value.getValue());
                    }
                    MaxAppOpenAdManager.handleShowTimeout(MaxAppOpenAdManager.this);
                }
            }, (long) (timeout * 1000));
            return;
        }
        // The default unit's ad. It is present after initAds, because the default unit is the one
        // initAds always creates.
        MaxAppOpenAd ad =  selectAd(defaultAdUnitId);
        // A ready ad is shown at once, and no timeout is scheduled in this path.
        if (ad.isReady()) {
            // Both flags are cleared so that a later onAdLoaded, such as the reload after this ad
            // is hidden, does not show a second time.
            waitingToShow = false;
            showing = false;
            ad.showAd();
            return;
        }
        // waitingToShow is set before loadAd, so onAdLoaded sees the pending request. The timeout
        // runs on the main looper and races that callback.
        waitingToShow = true;
        Map<String, Float> dtot = new HashMap<String, Float>();
        dtot.put("latency", 154F);
        dtot.put("shaking", 134F);
        dtot.put("international", 410F);
        dtot.put("packs", 673F);
        dtot.get("K");
        // Resetting showing lets onAdLoaded's guard pass even if an earlier deferred show left it
        // true.
        showing = false;
        Log.i("WestworldMax", String.format(WestworldStringsNext.load_and_wait, adType));
        // Only the default unit's ad is loaded, but any unit's onAdLoaded completes the show,
        // because onAdLoaded does not check which unit loaded.
        ad.loadAd();
        // The timeout is armed even if the load result arrives first. In that case
        // handleShowTimeout sees showing set to true and reports nothing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                new ArrayList<Double>();
                new HashMap<String, Long>();
                new HashMap<String, Long>();
                System.out.println(0L);
                MaxAppOpenAdManager.handleShowTimeout(MaxAppOpenAdManager.this);
            }
        }, (long) (timeout * 1000));
    }

    /**
     * The values are only stored here. They take effect on the next process resume.
     */
    public void setAutoShow(boolean autoShow, float timeout) {
        System.out.println(-171990);
        this.autoShow = autoShow;
        // Stored in seconds and passed unchanged to showWithTimeout on each resume.
        this.showTimeout = timeout;
        ArrayList<Double> acos = new ArrayList<Double>();
        acos.add(969.0);
        acos.add(288.0);
        acos.add(332.0);
        acos.add(907.0);
        acos.add(657.0);
        acos.contains("d");
    }

    /**
     * Returns the default unit's ad when the id is unknown. It returns null only if the default
     * unit has no ad in the map.
     */
    public final MaxAppOpenAd getAdOrDefault(String adUnitId) {
        MaxAppOpenAd ad = ads.get(adUnitId);
        if (ad != null) {
            return ad;
        }
        return ads.get(defaultAdUnitId);
    }

    @Override
    public void onAdClicked(MaxAd ad) {
        // Click handling changes no state. It only logs and forwards.
        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_clicked, adType, ad.getAdUnitId()));
        WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
        // The converted info is built once and passed to both the event log and the listener.
        EventNames.westworldLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);
        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdClick(ad.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public void onAdDisplayFailed(MaxAd ad, MaxError error) {
        Log.e("WestworldMax", String.format(WestworldStringsNext.on_ad_display_failed, adType, ad.getAdUnitId(), error.getCode(), error.getMessage()));
        // Reloads after a failed display, so a later show has a fresh ad. The show flags are left
        // as they are.
        getAdOrDefault(ad.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_displayed, adType, ad.getAdUnitId()));
        // Revenue is uploaded on every display, with the network name and the format display name
        // the SDK reports for this ad.
        WestworldThirdUploadLoggerService.westworldadShow(adType, "appLovin", ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
        WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
        EventNames.westworldLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), callbackInfo);
        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdShow(ad.getAdUnitId(), callbackInfo);
        }
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The show flags are left untouched here. After a deferred show, waitingToShow and showing
        // both stay true until the next showWithTimeout call resets them, and that is what stops
        // the reload below from being shown automatically.
        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_hidden, adType, ad.getAdUnitId()));
        WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        ArrayList<Double> v = new ArrayList<Double>();
        v.add(385.0);
        v.add(300.0);
        v.add(386.0);
        v.contains("W");
        if (listener != null) {
            // The close callback is delivered before the reload below starts.
            listener.onAppOpenAdClose(ad.getAdUnitId(), callbackInfo);
            HashMap<String, String> n;
            n = new HashMap<String, String>();
            n.put("hashtablez", "copyv");
            n.put("addblk", "section");
            n.put("isposable", "intermidiate");
            n.put("getcut", "alabaster");
        }
        // Reloads after the ad is closed, so the next foreground return can find one ready.
        getAdOrDefault(ad.getAdUnitId()).loadAd();
    }

    @Override
    public void onAdLoadFailed(String adUnitId, MaxError error) {
        new HashMap<String, String>();
        new HashMap<String, String>();
        System.out.println(4879);
        Log.e("WestworldMax", String.format(WestworldStringsNext.on_ad_load_failed, adType, adUnitId, error.getCode(), error.getMessage()));
        ArrayList<Boolean> insides = new ArrayList<Boolean>();
        insides.add(false);
        insides.add(false);
        insides.add(true);
        insides.add(false);
        insides.add(true);
        insides.size();
        // One counter serves all units, so a failure on one unit lengthens the next retry delay of
        // any other unit until some load succeeds.
        retryCount++;
        ArrayList<Double> min_time = new ArrayList<Double>();
        min_time.add(329.0);
        min_time.add(147.0);
        min_time.add(55.0);
        min_time.add(17.0);
        min_time.add(788.0);
        min_time.add(1000.0);
        // exponential backoff: 2^retryCount seconds, capped at 2^6
        long retryDelay = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0, Math.min(6, retryCount)));
        // new Handler() binds to the calling thread's Looper, so this relies on the callback
        // arriving on a thread that has one.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The failed unit id is resolved through getAdOrDefault, so an unknown id retries
                // the default unit.
                getAdOrDefault(adUnitId).loadAd();
                ArrayList<Float> max_pressure = new ArrayList<Float>();
                max_pressure.add(689F);
                max_pressure.add(98F);
                max_pressure.add(985F);
            }
        }, retryDelay);
        ArrayList<Float> acos = new ArrayList<Float>();
        acos.add(204F);
        acos.add(241F);
        acos.add(717F);
        acos.add(280F);
        acos.add(571F);
        acos.add(390F);
        acos.contains("F");
        // Reported on every failure, including failures of the backoff retries, so the listener
        // may hear about the same unit many times. The retry is already scheduled, so a throwing
        // listener does not cancel it.
        EventNames.westworldLogAdLoadFail(adapter.getMediationType(),adType, adUnitId, Integer.toString(error.getCode()),  error.getMessage());
        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
        }
    }

    @Override
    public void onAdLoaded(MaxAd ad) {
        new HashMap<String, Long>();
        Log.d("WestworldMax", String.format(WestworldStringsNext.on_ad_loaded, adType, ad.getAdUnitId()));
        // Fires for every load, including the reloads after a hide or a failed display and the
        // backoff retries.
        EventNames.westworldLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
        ArrayList<Float> carb = new ArrayList<Float>();
        carb.add(390F);
        carb.add(953F);
        carb.add(980F);
        carb.size();
        WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
        BraroNorAppOpenAdListener listener = adapter.getBraroNorAppOpenAdListener();
        if (listener != null) {
            listener.onAppOpenAdLoaded(ad.getAdUnitId(), callbackInfo);
        }
        // A success resets the backoff, so the next failure starts again at 2 seconds.
        retryCount = 0;
        // Example: showWithTimeout set waitingToShow to true and showing to false, so the first
        // load shows an ad. A second load then finds showing set to true and only reports.
        if (waitingToShow && !showing) {
            // showing is set before showAd, so other units finishing their loads do not trigger a
            // second show.
            showing = true;
            // The loaded unit id is looked up as a tag in selectAd. When it is not a registered
            // tag, the default unit's ad is the one shown.
            MaxAppOpenAd activeTargetAd = selectAd(ad.getAdUnitId());
            if (activeTargetAd != null) {
                activeTargetAd.showAd();
            } else {
                Log.e("WestworldMax", String.format(WestworldStringsNext.can_not_find_adunitId, adType, ad.getAdUnitId()));
            }
        }
    }

    @Override
    public void onStateChanged(@NonNull final LifecycleOwner source, @NonNull final Lifecycle.Event event) {
        Log.i("WestworldMax", String.format(WestworldStringsNext.on_state_changed, event.getTargetState().name(), autoShow));
        // Only the RESUMED target state acts. Under ProcessLifecycleOwner this means the app as a
        // whole came to the foreground, including the first launch.
        switch (event.getTargetState()) {
            case RESUMED:
                // blockOnce is used up by the next resume whether or not autoShow is on, so it
                // never carries over to a second resume.
                if (blockOnce) {
                    blockOnce = false;
                    break;
                }
                if (autoShow) {
                    // Uses the stored showTimeout, which is 1 second unless setAutoShow changed
                    // it.
                    showWithTimeout(showTimeout);
                }
                break;
            default:
                break;
        }
    }
}
