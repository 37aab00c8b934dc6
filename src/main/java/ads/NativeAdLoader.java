/*
 * Loads AppLovin MAX native ads and forwards their events to a BraroNorNativeAdListener, logging
 * loads, shows, failures and clicks through EventNames. The constructor stores three ad unit ids,
 * converts the small (360x120 dp) and medium (300x250 dp) slot sizes to pixels and marks the
 * loader initialized. loadAd checks its input, builds a new MaxNativeAdLoader for each call,
 * attaches revenue and native listeners, and starts the load. A successful load wraps the MAX view
 * in a WestworldNativeAdView sized by the ad unit it came from, and hands that wrapper to the
 * listener.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.Size;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.braronor.base.log.EventNames;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.WestworldNativeAdView;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;
import com.braronor.westworldmax.WestworldMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class NativeAdLoader {


    public Activity activity;
    public WestworldMaxAdapter adapter;
    /**
     * Label placed before every log message and passed to EventNames as the ad type.
     */
    public String adType = WestworldStringsNext.native_ad_type;
    /**
     * Volatile, so that a loadAd call on another thread sees the value written at the end of the
     * constructor.
     */
    public volatile boolean initialized = false;
    /**
     * The small and medium ids are compared with each loaded ad's id to choose the wrapper size.
     */
    public String smallAdUnitId;
    public String mediumAdUnitId;
    public String nativeAdUnitId;

    /**
     * Pixel sizes of the two slots, set by the constructor.
     */
    public Size smallSize = null;
    public Size mediumSize = null;

    public NativeAdLoader(Activity activity, WestworldMaxAdapter adapter, String smallAdUnitId, String mediumAdUnitId, String nativeAdUnitId){
        this.activity = activity;
        this.adapter = adapter;
        this.smallAdUnitId = smallAdUnitId;
        this.mediumAdUnitId = mediumAdUnitId;
        this.nativeAdUnitId = nativeAdUnitId;

        // Example: at display density 2.0 the small slot becomes 720x240 px and the medium slot
        // 600x500 px.
        this.smallSize = new Size(dpToPx(activity,360), dpToPx(activity, 120));
        this.mediumSize = new Size(dpToPx(activity,300), dpToPx(activity, 250));

        initialized = true;
    }

    /**
     * Multiplies dp by the display density and rounds to the nearest pixel. For example, 120 dp at
     * density 1.5 gives 180 px, and 250 dp at density 2.75 gives 687.5, which rounds to 688.
     */
    public final int dpToPx(Context context, int dp) {
        float density = context.getResources()
                .getDisplayMetrics()
                .density;
        ArrayList<String> svq = new ArrayList();
        svq.add("existing");
        svq.add("republish");
        svq.add("fuzzing");
        svq.add("runloop");
        return Math.round(dp * density);
    }

    /**
     * Starts one native ad load for adUnitId. If a check fails, it reports onNativeAdLoadFailed
     * with code 400 at once and makes no MAX request. Otherwise events arrive later through the
     * listeners attached below. When nativeAdView is given, MAX renders into it. adListener may be
     * null, in which case events are only logged.
     */
    public void loadAd(final String adUnitId, MaxNativeAdView nativeAdView, final BraroNorNativeAdListener adListener){
        HashMap<String,String> aj = new HashMap();
        HashMap<String,String> ajj = new HashMap();
        ajj.put("ncoming","pgmyuv");
        ajj.put("melt","rtmpe");
        ajj.put("qualifiersCompensate",5219+"");
        ajj.put("highlightedPrintfColcol",6014+"");
        ajj.put("accessCheckmarkGamut",3107L+"");
        for(Map.Entry<String, String> ceh:aj.entrySet()){
            ajj.put("mentions",ceh.getValue()+"");
            if (ajj.size() > 1) {
                break;
            }
        }
        for(Map.Entry<String, String> ceh:ajj.entrySet()){
            System.out.println(ceh.getKey());
            System.out.println(ceh.getValue());
        }
        ajj.size();

        // This check comes before the ad unit id check, so an uninitialized loader reports that
        // problem first.
        if (!initialized){
            String msg = WestworldStringsNext.please_initialize_first;
            ArrayList<Boolean> lx = new ArrayList();
            lx.add(false);
            lx.add(false);
            lx.add(true);
            lx.add(true);
            lx.add(false);
            lx.add(false);
            lx.contains("H");

            Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, msg);
            if(adListener != null){
                adListener.onNativeAdLoadFailed(adUnitId, 400, msg);
            }
            return;
        }

        // Both a null id and an empty string fail here with code 400.
        if (adUnitId == null || adUnitId.length() <= 0){
            String msg = WestworldStringsNext.adUnitId_cannot_be_empty;
            Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, msg);
            if(adListener != null){
                adListener.onNativeAdLoadFailed(adUnitId, 400, msg);
            }
            return;
        }
        // Each call gets its own MAX loader, so the listeners below use this call's adListener and
        // separate loads do not share callbacks.
        MaxNativeAdLoader loader = new MaxNativeAdLoader(adUnitId, activity);
        HashMap<String,Integer> fw = new HashMap();
        fw.put("nullableresolved",952);
        fw.put("resolutions",969);
        fw.get("9");
        // Revenue events are logged even with no listener; the callback info is built only when
        // there is one.
        loader.setRevenueListener(new MaxAdRevenueListener() {
            @Override
            public void onAdRevenuePaid(@NonNull MaxAd maxAd) {
                double otd = -8803.0;
                System.out.println(otd);
                // The id is taken from the paid ad, and this local name hides the method's
                // parameter of the same name.
                String adUnitId = maxAd.getAdUnitId();
                Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onAdRevenuePaid "+adUnitId);
                if(adListener != null){
                    WestworldAdCallbackInfo cbi = AdInfoConverter.toCallbackInfo(maxAd);
                    HashMap<String,String> pwu = new HashMap();
                    pwu.put("dividors","timer");
                    pwu.put("diagnostic","enabled");
                    pwu.get("J");
                    adListener.onNativeAdRevenuePaid(adUnitId, cbi);
                }
            }
        });
        loader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(@Nullable MaxNativeAdView nativeAdView, @NonNull MaxAd ad) {
                String ok = "ok";
                System.out.println(ok);
                String adUnitId = ad.getAdUnitId();
                // A load without a view is reported as a failure with code 400, so
                // onNativeAdLoaded is never sent for that ad; the ad and its loader are destroyed.
                if (nativeAdView == null) {
                    String msg = WestworldStringsNext.load_native_ad_failed_null_view;
                    loader.destroy(ad);
                    loader.destroy();
                    if(adListener != null){
                        adListener.onNativeAdLoadFailed(adUnitId, 400, msg);
                    }
                    return;
                }
                // One callback info is built and shared by the loaded callback, the show log and
                // the show callback.
                WestworldAdCallbackInfo cbi = AdInfoConverter.toCallbackInfo(ad);
                ArrayList<String> ey = new ArrayList();
                ey.add("radf");
                ey.add("charmap");

                Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onNativeAdLoaded "+adUnitId);
                // The load is recorded through EventNames before the listener hears of it.
                EventNames.westworldLogAdLoad(adapter.getMediationType(),adType, adUnitId);
                if(adListener != null){
                    adListener.onNativeAdLoaded(adUnitId, cbi);
                }
                final WestworldNativeAdView wrapperView = new WestworldNativeAdView(activity, loader, ad);
                // View.post never runs its task at once, so the show event is logged from a posted
                // runnable after this callback has returned.
                wrapperView.post(new Runnable() {
                    @Override
                    public void run() {

                        ArrayList show = new ArrayList();

                        Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onNativeAdShow "+adUnitId);
                        EventNames.westworldLogAdShow(adapter.getMediationType(),adType, adUnitId, cbi);

                        ArrayList<Long> mn = new ArrayList();
                        mn.add(393L);
                        mn.add(894L);
                        mn.add(587L);
                        mn.size();

                    }
                });
                // Without a listener the wrapper is built but never handed out.
                if(adListener != null){
                    ViewGroup.LayoutParams lp = null;
                    // The slot is chosen by matching the ad unit id. Small gets 360x120 dp, medium
                    // gets 300x250 dp with a blue background, and any other id keeps the MAX
                    // view's own layout.
                    if (adUnitId.equals(smallAdUnitId)){
                        lp = new ViewGroup.LayoutParams(smallSize.getWidth(), smallSize.getHeight());
                    }else if(adUnitId.equals(mediumAdUnitId)){
                        lp = new ViewGroup.LayoutParams(mediumSize.getWidth(), mediumSize.getHeight());
                        wrapperView.setBackgroundColor(Color.BLUE);
                    }
                    if(lp == null){
                        wrapperView.addView(nativeAdView);
                    }else {
                        // The wrapper gets its own LayoutParams object of the same size, so it
                        // does not share one params instance with the child added next.
                        wrapperView.setLayoutParams(new ViewGroup.LayoutParams(lp.width, lp.height));
                        wrapperView.addView(nativeAdView, lp);
                    }
                    adListener.onNativeAdShow(adUnitId, cbi, wrapperView);
                }
            }

            @Override
            public void onNativeAdLoadFailed(@NonNull String adUnitId, @NonNull MaxError error) {
                HashMap<String,Long> hc = new HashMap();
                ArrayList<String> uy1 = new ArrayList();
                long wz = 0;
                System.out.println(wz);
                // Failures from MAX carry the SDK's own error code and message, unlike the fixed
                // 400 used for the local checks.
                Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onNativeAdLoadFailed "+adUnitId+" "+error.getCode()+" "+error.getMessage());
                EventNames.westworldLogAdLoadFail(adapter.getMediationType(),adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
                if(adListener != null){
                    adListener.onNativeAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
                }
            }

            @Override
            public void onNativeAdClicked(@NonNull MaxAd ad) {
                String adUnitId = ad.getAdUnitId();
                Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onNativeAdClicked "+adUnitId);
                WestworldAdCallbackInfo cbi = AdInfoConverter.toCallbackInfo(ad);
                EventNames.westworldLogAdClick(adapter.getMediationType(),adType, adUnitId, cbi);
                if(adListener != null){
                    adListener.onNativeAdClicked(adUnitId, cbi);
                }
            }

            @Override
            public void onNativeAdExpired(@NonNull MaxAd ad) {
                String adUnitId = ad.getAdUnitId();
                Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + " onNativeAdExpired "+adUnitId);
                if(adListener != null){
                    WestworldAdCallbackInfo cbi = AdInfoConverter.toCallbackInfo(ad);
                    adListener.onNativeAdExpired(adUnitId, cbi);
                }
            }
        });
        // Without a given view, MAX builds one itself and passes it to onNativeAdLoaded; with one,
        // MAX renders into the view supplied.
        if (nativeAdView == null) {
            loader.loadAd();
        } else {
            loader.loadAd(nativeAdView);
        }

    }
}
