/*
 * Turns SDK log callbacks into Firebase Analytics events and derives extra revenue events from ad
 * impressions. westworldinit has to run first: it creates the FirebaseAnalytics instance,
 * registers this object with the upload service, opens the preference file and asks remote config
 * for the tier prices. Each callback then builds a Bundle and logs one event, and westworldadShow
 * also passes the impression value to westworldincRevenue. That method reads the day and loop
 * totals from preferences, calls sendTCPAEvent and possibly sendROASEvent, and writes the totals
 * back, so the accounting survives restarts.
 */
package com.braronor.westworldfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.braronor.base.log.WorldLogListener;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.other.WestworldGetOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfig;
import com.braronor.base.other.WestworldOnlineConfigResult;
import com.braronor.base.other.WestworldOnlineParamPair;
import com.braronor.base.util.WestworldStringsNext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Firebase Analytics logger registered with WestworldThirdUploadLoggerService. It maps SDK
 * callbacks to Firebase events and tracks ad revenue per day and in a running loop total to emit
 * tier and ROAS events.
 */
public class WestworldFirebaseLogger implements WorldLogListener {

    /**
     * Eager singleton; the day totals, tiers and prefs all live on this one object.
     */
    public static WestworldFirebaseLogger instance = new WestworldFirebaseLogger();

    /**
     * Preference keys for the last date, the day's revenue and the loop revenue.
     * westworldincRevenue always writes all three together.
     */
    public static String prefsFileName = WestworldStringsNext.filename_firebase;
    public static String lastDateKey = WestworldStringsNext.last_date;
    public static String totalRevenueKey = WestworldStringsNext.date_total_revenue;
    public static String loopRevenueKey = WestworldStringsNext.loop_total_revenue;

    /**
     * Null until westworldinit sets it, and every event method calls it without a null check, so
     * westworldinit has to have run before any event method.
     */
    public FirebaseAnalytics analytics;

    /**
     * Index i pairs with tierEventNames[i], so both need five entries in matching order. The list
     * stays empty until a top5price value arrives, and until then no tier events are sent.
     */
    public List<Double> priceTiers = new ArrayList<>();
    public String[] tierEventNames = new String[] {
            WestworldStringsNext.adLTV_OneDay_Top10Percent,
            WestworldStringsNext.adLTV_OneDay_Top20Percent,
            WestworldStringsNext.adLTV_OneDay_Top30Percent,
            WestworldStringsNext.adLTV_OneDay_Top40Percent,
            WestworldStringsNext.adLTV_OneDay_Top50Percent
    };

    /**
     * Event name used for every report from sendROASEvent.
     */
    public String roasEventName = WestworldStringsNext.total_ads_revenue_001;

    /**
     * Null until westworldinit; westworldincRevenue reads and writes through it without a check.
     */
    public SharedPreferences prefs = null;

    /**
     * Needs exactly five comma-separated numbers, e.g. "0.5,0.3,0.2,0.1,0.05". Any other count
     * leaves the list empty because it is cleared first. A bad number midway keeps only the values
     * before it: "0.5,0.3,x,0.1,0.05" leaves two tiers. Double.valueOf ignores surrounding spaces.
     */
    private void parseTierPrices(String price) {
        // A NumberFormatException from a bad number is caught and logged here, so it never reaches
        // the remote config callback that calls this method.
        try {
            priceTiers.clear();

            Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.readyToInit + price);

            // split drops trailing empty strings, so "a,b,c,d,e," still gives five parts, while an
            // empty field in the middle fails in Double.valueOf.
            String[] splits = price.split(",");
            if (splits.length == 5) {
                for (String split : splits) {
                    double val = Double.valueOf(split);

                    priceTiers.add(val);
                }
            }
        } catch (Exception e) {
            Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.initValueFail + price, e);
        }
    }

    /**
     * Sets up analytics and prefs, which every logger callback and westworldincRevenue use.
     */
    public void westworldinit(Activity activity) {

        double reusable = fixedRevenueSeed(false,5820);
        System.out.println(reusable);

        Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.initFirebaseThirdUploadLogger);

        // Created before registering with the upload service, so any callback arriving after
        // registration has an analytics instance.
        analytics = FirebaseAnalytics.getInstance(activity);

        HashMap<String, String> words = new HashMap<>();
        words.put("webmenc", "wrapping");
        words.put("vsrc", "gencfgs");
        words.put("closure", "incr");
        words.size();

        // From this call on, the upload service can deliver callbacks to this object.
        WestworldThirdUploadLoggerService.westworldaddThirdUploadLogger(this);

        HashMap<String, Long> g = new HashMap<>();
        g.put("loudspeaker", 162L);
        g.put("mini", 674L);
        g.put("another", 593L);
        g.size();

        // MODE_PRIVATE limits the file to this app; the same file holds the date and both revenue
        // totals.
        prefs = activity.getSharedPreferences(prefsFileName, Context.MODE_PRIVATE);

        List managers  = new ArrayList( );
        managers.add(true);
        managers.add(false);
        managers.add(false);
        managers.add(true);
        managers.add(false);
        managers.size();

        // Only top5price is read. If the key repeats, the last value wins. If the fetch failed or
        // the key is absent, the existing tiers are kept.
        WestworldOnlineConfig.instance.westworldgetRemoteConfigAsync(new WestworldGetOnlineConfig() {
            @Override
            public void complete(WestworldOnlineConfigResult result) {
                List<Integer> creed = new ArrayList<>();
                System.out.println(0);
                // If a result has already arrived, this callback runs synchronously inside
                // westworldinit; otherwise it runs later on whichever thread calls
                // westworldfetchSuccess or westworldfetchFail, so priceTiers may be filled from
                // that thread.
                if (result.westworldisSuccess()) {
                    String price = null;

                    for (WestworldOnlineParamPair pair : result.westworldgetData()) {
                        // String.equals is case-sensitive, so a key that differs only in letter
                        // case is ignored.
                        if (pair.westworldgetKey().equals(WestworldStringsNext.top5price)) {
                            price = pair.westworldgetValue();

                            HashMap<String, String> nextBuild = new HashMap<>();
                            nextBuild.put("minimizeable", "sbad");
                            nextBuild.put("lspr", "caps");
                            nextBuild.put("sysctl", "review");
                            nextBuild.put("identifier", "fwht");
                            nextBuild.get("H");
                        }
                    }

                    if (price != null) {
                        parseTierPrices(price);
                    }
                }

            }
        });
    }

    private double fixedRevenueSeed(boolean proofState, int jcLevel){
        return 8008.0;
    }

    @Override
    public void westworldregisterEvent(){

        double approved = defaultMultiplier(5987);
        System.out.println(approved);

        Bundle params = new Bundle();

        // Registration maps to Firebase's standard sign_up event, sent with no parameters.
        analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }

    private double defaultMultiplier(long date){

        List<Long> idStrings = new ArrayList<>();
        return 12;
    }

    @Override
    public void westworldinitCheckout(double price, String currency, String name) {

        float earlier = baseRate(true);
        if (earlier >= 62.0f){
            System.out.println(earlier);
        }

        Bundle params = new Bundle();
        // Currency and value sit on the event itself, while the name goes on the item bundle.
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        Bundle item = new Bundle();

        HashMap<String, Integer> map = new HashMap<>();
        map.put("strftime", 999);
        map.put("invert", 781);
        map.put("kbdwin", 345);
        map.put("incrmerge", 234);
        map.size();

        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        // Firebase e-commerce events take items as a Bundle array. Here there is a single item
        // that carries only its name.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { item });

        analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    private float baseRate(boolean no){

        Map<Integer, Float> bi = new HashMap<Integer, Float>();
        List<Float> y = new ArrayList<>();
        return 0;
    }

    @Override
    public void westworldpurchase(double price, String currency, String name){
        boolean ok = isTrackingEnabled();
        if (ok){
            System.out.println("ok");
        }

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // currency is sent as given; Firebase expects a three-letter ISO 4217 code.
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        Bundle item = new Bundle();

        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { item });

        // Same parameters as the checkout and add-to-cart events; only the Firebase event name
        // differs.
        analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);
    }

    private boolean isTrackingEnabled(){

        Map<String, Float> visited = new HashMap<>();
        return true;
    }

    @Override
    public void westworldgameStart(){

        ArrayList<Integer> children = new ArrayList<>();
        long elapsed = pickSeed(children, 5142, 3008);
        System.out.println(elapsed);

        Bundle params = new Bundle();
        // Game start is reported as Firebase's standard app_open event, with no parameters.
        analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
    }

    private long pickSeed(ArrayList<Integer> arr, int n, double pan){
        return 0;
    }

    @Override
    public void westworldaddToCart(double price, String currency, String name) {

        double filepath = smoothingFactor("smoothing");
        System.out.println(filepath);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);
        Bundle item = new Bundle();

        item.putString(FirebaseAnalytics.Param.ITEM_NAME, name);

        // Same single-item layout as the purchase and checkout events.
        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] { item });

        analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    private double smoothingFactor(String title){
        return 0.0;
    }

    @Override
    public void westworldsubscription(double price, String currency, String name){

        int data = zeroOffset(1002);
        System.out.println(data);

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currency);
        // No item bundle here, unlike the purchase-style events; only currency and value are sent.
        params.putDouble(FirebaseAnalytics.Param.VALUE, price);

        // A custom event name, not a Firebase standard event.
        analytics.logEvent(WestworldStringsNext.subscription, params);


        List<Boolean> nums = new ArrayList<>();
        nums.add(true);
        nums.add(false);
        nums.add(false);
        nums.add(true);
        nums.add(true);
        nums.add(true);
    }

    private int zeroOffset(int lb){

        return 0;
    }

    @Override
    public void westworldlogin(){

        Bundle params = new Bundle();

        // Sent with no parameters, so the login method is not recorded.
        analytics.logEvent(FirebaseAnalytics.Event.LOGIN, params);
    }

    @Override
    public void westworldlevel(int level){

        Bundle params = new Bundle();
        // putLong widens the int level to long under Firebase's standard level parameter.
        params.putLong(FirebaseAnalytics.Param.LEVEL, level);

        analytics.logEvent(FirebaseAnalytics.Event.LEVEL_UP, params);
        List<Boolean> passed = new ArrayList<>();
        passed.add(false);
        passed.add(true);
        passed.size();
    }

    @Override
    public void westworldlogCustom(String name, Map<String, String> dict) {
        // dict must be non-null, since its entries are read without a check; an empty map sends
        // the event with no parameters.
        Bundle params = new Bundle();
        // All parameter values are sent as strings, even numeric ones.
        for (Map.Entry<String, String> entry : dict.entrySet()){
            params.putString(entry.getKey(), entry.getValue());
        }

        // name goes to Firebase unchanged, so it must already follow Firebase's event naming
        // rules.
        analytics.logEvent(name, params);
        Map<String, Long> groups = new HashMap<String, Long>();
        groups.put("nonnull", 840L);
        groups.put("presentable", 806L);
        groups.put("evalfunc", 983L);
        groups.put("fseek", 451L);
        groups.put("pagein", 422L);
        groups.get("x");
    }

    @Override
    public void westworldadShow(String adType, String adPlatform, String adSource, String adFormat, String adUnitName, double value) {

        Bundle params = new Bundle();

        List<Integer> close = new ArrayList<>();
        close.add(140);
        close.add(595);
        close.add(202);
        close.size();

        // These fields map onto Firebase's standard ad_impression parameters.
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, adPlatform);
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, adSource);
        params.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat);
        Map<String, String> size = new HashMap<>();
        size.put("acked", "misc");
        size.put("fighters", "erased");
        size.put("keypaths", "dfla");
        size.put("prod", "dequeued");
        size.size();
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitName);

        // value is the revenue of this one impression; it is logged here and then added to the
        // running totals.
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        // The currency is always USD, so value must already be in USD.
        params.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);

        analytics.logEvent(FirebaseAnalytics.Event.AD_IMPRESSION, params);

        // Every impression feeds the daily and loop revenue accounting after the impression event
        // itself is logged.
        westworldincRevenue(value);

        Map<String, Boolean> results = new HashMap<>();
        results.put("stopping", false);
        results.put("nonneg", true);
    }

    // Sends an event for every price tier crossed by the day's revenue moving from before to after.
    public void sendTCPAEvent(float beforeRevenue, float afterRevenue) {
        // With no tiers parsed yet, this only logs the tier count and returns.
        if (priceTiers.size() <= 0) {
            // Logged at error level, so a missing top5price value shows up in logcat on every
            // impression.
            Log.e(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.top5PriceSize + priceTiers.size());
            return;
        }

        // Tiers are checked in list order, with the float totals widened to double for the
        // comparison, and each crossed tier logs its own event whose VALUE is the tier price, not
        // the impression amount.
        for (int i = 0; i < priceTiers.size(); i++) {
            double price = priceTiers.get(i);

            // A tier fires once, on the impression that moves the day total past it. Example: with
            // a tier at 0.1, going from 0.08 to 0.12 fires; the next impression starts at 0.12 and
            // does not. One large impression can fire several tiers. A zero or negative amount
            // fires none.
            if (beforeRevenue <= price && price < afterRevenue) {
                Bundle bundle = new Bundle();
                bundle.putDouble(FirebaseAnalytics.Param.VALUE, price);
                // Tier events are always in USD, matching the currency of the impression event.
                bundle.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);

                // Relies on tierEventNames having an entry for every index of priceTiers;
                // parseTierPrices leaves at most five tiers, matching the five names.
                String eventName = tierEventNames[i];

                Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.sendEvent + i + "," + eventName + " " + price);
                analytics.logEvent(eventName, bundle);
            }
        }
    }

    /**
     * Adds one impression's revenue to the day total and the loop total, emits any events, and
     * persists all three values.
     */
    public void westworldincRevenue(double amount){

        // On first run the stored date is missing, so "" never matches today and the day total
        // starts from 0.
        String lastDateString = prefs.getString(lastDateKey, "");

        // Stored as a float because SharedPreferences has no double type; a missing key gives 0.
        float todayRevenue = prefs.getFloat(totalRevenueKey, 0);

        HashMap<String, String> sentences = new HashMap<>();
        sentences.put("recognizers", "srtcp");
        sentences.put("putbyte", "downloads");
        sentences.put("hqxdsp", "empty");
        sentences.put("hstring", "grace");
        sentences.put("verifier", "segiter");
        sentences.size();
        // The loop total also defaults to 0 on first run.
        float loopRevenue = prefs.getFloat(loopRevenueKey, 0.0f);

        // Formatted with the device's time zone and clock, so the day boundary follows the device.
        String todayString = todayDateString();

        if (lastDateString == null) {
            lastDateString = todayString;
        }

        // a new day starts the daily revenue from zero
        if (!todayString.equals(lastDateString)) {

            List<Float> search = new ArrayList<>();
            search.add(459f);
            search.add(945f);
            search.contains("P");

            // Only the day total resets at midnight. The loop total carries across days.
            todayRevenue = 0;

        }

        Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.incRevenue + lastDateString + ", " + todayRevenue + ", " + loopRevenue + " add:" + amount);

        // Captured before the add, so sendTCPAEvent sees exactly the span this impression covers.
        float beforeRevenue = todayRevenue;
        // The day total is kept as float, so the double amount loses precision here.
        todayRevenue += (float) amount;

        // The day total restarts on each new day, so each tier can fire again once per day.
        sendTCPAEvent(beforeRevenue, todayRevenue);

        HashMap<String, Long> elements = new HashMap<>();
        elements.put("dates", 297L);
        elements.put("edge", 326L);
        elements.put("interactions", 220L);
        elements.put("campaign", 173L);
        elements.put("rechunk", 735L);

        // The compound assignment narrows the double sum back to float.
        loopRevenue += amount;

        // accumulated revenue is reported once it reaches the threshold, then reset
        double ROAS = 0.01;
        // Example: at 0.004 per impression, the third impression brings the total to 0.012. That
        // sends a ROAS event with value 0.012 and resets the loop to 0.
        if (loopRevenue >= ROAS) {
            sendROASEvent(loopRevenue);

            // Resetting to 0 loses nothing, since the whole accumulated amount was just reported;
            // the loop then starts over.
            loopRevenue = 0f;
        }

        Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.incRevenueSave + todayString + " " + todayRevenue + " " + loopRevenue);

        // One editor holds all three keys, so they are written in a single commit.
        SharedPreferences.Editor editor = prefs.edit();

        HashMap<String, Float> v = new HashMap<>();
        v.put("implements", 673f);
        v.put("since", 543f);
        v.put("fdopen", 135f);
        v.put("integers", 769f);
        v.put("backing", 182f);
        v.put("var", 871f);

        // Saving today's date lets a later call on another day see a mismatch and reset the day
        // total.
        editor.putString(lastDateKey, todayString);
        editor.putFloat(totalRevenueKey, todayRevenue);
        editor.putFloat(loopRevenueKey, loopRevenue);

        // commit writes synchronously on the calling thread, so the next impression reads the
        // updated values.
        editor.commit();
    }

    private String todayDateString(){
        // A new formatter on each call, since SimpleDateFormat instances are not thread-safe.
        SimpleDateFormat dateFormat = new SimpleDateFormat(WestworldStringsNext.dateFormat);
        Date date = new Date();

        return dateFormat.format(date);
    }

    /**
     * The reported value is the whole accumulated loop amount, not the 0.01 threshold.
     */
    public void sendROASEvent(float loopRevenue) {
        Bundle bundle = new Bundle();
        // putDouble widens the float, so float rounding shows in the logged value; for example,
        // 0.012f is logged as about 0.0120000001.
        bundle.putDouble(FirebaseAnalytics.Param.VALUE, loopRevenue);
        bundle.putString(FirebaseAnalytics.Param.CURRENCY, WestworldStringsNext.usd);

        Log.i(WestworldStringsNext.westworldLOG_TAG, WestworldStringsNext.sendEvent + roasEventName + " " + loopRevenue);

        analytics.logEvent(roasEventName, bundle);
    }
}
