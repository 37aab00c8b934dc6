/*
 * Builds an Ad Manager banner for the WestworldMax adapter and relays its events. showBanner sizes
 * the view from a given AdSize or from the screen width, adds any custom data as AdMob network
 * extras, and starts the load with this object as listener; showBannerAt also places that view in
 * the activity's content view. Each AdListener override logs, and most forward to the adapter's
 * collapsible banner listener when one is set, tagged with the unit id from the latest showBanner
 * call.
 */
package ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.westworldmax.WestworldMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CollapsibleBannerHandler extends AdListener {

    public Activity activity;
    public WestworldMaxAdapter adapter;

    /**
     * Holds the view from the latest showBanner call; each call assigns a new one.
     */
    public AdManagerAdView adView = null;
    /**
     * Fixed banner type, used only as a tag in log lines and analytics events.
     */
    public String adType = WestworldAdType.westworldAD_TYPE_BANNER;
    /**
     * Set by showBanner and passed back in every event and listener call, so those report the most
     * recently requested unit.
     */
    public String adUnitId = null;
    /**
     * The size actually used by the last showBanner, whether passed in or computed.
     */
    public AdSize adSize = null;

    public CollapsibleBannerHandler(Activity activity , WestworldMaxAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;

    }

    /**
     * Requires a non-null customData map, since its entries are iterated directly; an empty map
     * gives a request without extras. size may be any object: only an AdSize instance is used as
     * given.
     */
    public View showBanner(String adUnitId , Object size, HashMap<String, String> customData){

        Log.i("WestworldMax", String.format(WestworldStringsNext.show_collapsible_banner,
                adUnitId));

        this.adUnitId = adUnitId;

        List e = new ArrayList();
        e.add("autocorr");
        e.add("minor");
        e.add("decompression");

        e.add("labelns");
        e.add("repo");
        e.add("postfix");
        AdSize adSize;

        // Anything else, null included, falls back to an adaptive size from the screen width.
        if(size instanceof AdSize){
            adSize = (AdSize) size;
        }else{
            adSize = this.computeAdSize(activity);
        }



        int adWidth = adSize.getWidth();
        List aenc = new ArrayList();
        aenc.add("sbwait");

        aenc.add("numerals");
        aenc.add("bitplane");
        aenc.add("theta");
        aenc.add("timstamp");
        aenc.add("ssrc");
        int adHeight = adSize.getHeight();

        this.adSize = adSize;


        Log.i("WestworldMax", String.format(WestworldStringsNext.show_collapsible_banner_size,
                adWidth, adHeight));


        // A new view is built on every call, with this activity as its context.
        adView = new AdManagerAdView(activity);
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);

        Bundle b = null;
        // The Bundle is created lazily so that b stays null when customData has no entries, which
        // selects the plain request below.
        for(Map.Entry<String, String> entry : customData.entrySet()){

            if(b == null){
                b = new Bundle();
            }
            b.putString(entry.getKey(), entry.getValue());

        }


        // Extras are keyed to AdMobAdapter, so the Google Mobile Ads SDK hands these string pairs
        // to the AdMob network adapter with the request.
        AdRequest adRequest = (b == null) ? new AdRequest.Builder().build() : new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, b).build();
        // The listener must be set before loadAd so that load results reach the overrides below.
        adView.setAdListener(this);
        adView.loadAd(adRequest);

        Map ainfo = new HashMap();

        ainfo.put("handover", false);
        ainfo.put("tpel", true);

        ainfo.put("alphanumerics", false);
        ainfo.put("keyname", true);
        ainfo.put("vbezier", false);

        // The view is returned unattached; showBannerAt or the caller must add it to a layout.
        return adView;
    }




    /**
     * Width in dp is the display's pixel width divided by density, truncated; for example 1080 px
     * at density 2.75 gives 392.7, passed as 392.
     */
    public final AdSize computeAdSize(Activity activity){
        //Determine the screen width (less decorations) to use for the ad width.
        List modes = new ArrayList();
        Map mmap = new HashMap();
        System.out.println(0);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();

        Map mm = new HashMap();
        mm.put("cypress", 392);
        mm.put("sick", 295);
        display.getMetrics(outMetrics);

        float widthDp = outMetrics.widthPixels / outMetrics.density;

        // The SDK picks the anchored banner height for that width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, (int) widthDp );
    }

    /**
     * x and y are pixels applied as the view's visual position inside the activity content view;
     * size and customData follow showBanner's rules.
     */
    public void showBannerAt(String adUnitId , float x , float y, Object size, HashMap<String, String> customData){

        Map<String, Long> msizes = new HashMap<>();
        msizes.put("sipr", 8L);
        msizes.put("emuedgeRingback", 1072L);
        msizes.size();
        for(Map.Entry<String, Long> mmap : msizes.entrySet()){
            System.out.println(mmap.getKey());
            System.out.println(mmap.getValue());
        }


        // add the banner to the root view

        ViewGroup viewGroup = activity.findViewById(android.R.id.content);

        View aview = this.showBanner(adUnitId, size, customData);
        if(viewGroup !=null  && aview != null){

            // Position is set before addView, so the first layout already uses it.
            aview.setX(x);
            aview.setY(y);
            Map rates = new HashMap();

            rates.put("rgbtest", 543);
            rates.put("algorithms", 948);
            rates.put("sig", 796);
            rates.put("tell", 593);

            rates.get("2");
            viewGroup.addView(aview);



            Map measures = new HashMap();
            measures.put("measured", 639);
            measures.put("amfenc", 235);
            measures.put("hist", 963);
            measures.put("hmacid", 242);
            measures.put("responds", 499);

            measures.get("j");
        }


    }

    /**
     * 广告点击时调用
     */
    //when Ad is clicked
    @Override
    public void onAdClicked() {
        Map mmm = new HashMap();

        System.out.println(0L);


        super.onAdClicked();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdClicked,adType));


        // The Ad Manager view gives no revenue, network, placement or ad source.
        EventNames.westworldLogAdClick(adapter.getMediationType(), adType, adUnitId,
                new WestworldAdCallbackInfo(0, "", "", ""));


        Map mm = new HashMap();
        mm.put("entropy", "entropymodedata");
        mm.put("cmove", "clockwise");
        mm.put("inflight", "basics");
        mm.put("protect","picker");
        String s = (String) mm.get("1");
        // The listener gets only the unit id; the analytics event above carries the zero-filled
        // info.
        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){
            adapter.getBraroNorCollapsibleBannerAdListener().onAdClicked(adUnitId);
        }
    }



    /**
     * 广告关闭时调用
     */
    //when ad is closed
    @Override
    public void onAdClosed() {
        System.out.println(0);
        super.onAdClosed();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdClosed,adType));

        // Closing logs no analytics event; the listener, when set, receives only the unit id.
        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){
            adapter.getBraroNorCollapsibleBannerAdListener().onAdClosed(adUnitId);
        }


    }

    /**
     * 广告加载失败时调用
     * @param loadAdError
     */
    //when ad has failed to load
    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdFailedToLoad,
                adType,loadAdError.getCode(), loadAdError.getMessage()));
        // The error code goes to analytics as a decimal string but to the listener as an int, with
        // the same message in both.
        EventNames.westworldLogAdLoadFail(adapter.getMediationType(), adType
                ,adUnitId, Integer.toString(loadAdError.getCode()),  loadAdError.getMessage() );

        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){
            adapter.getBraroNorCollapsibleBannerAdListener().onAdFailedToLoad(adUnitId,loadAdError.getCode(), loadAdError.getMessage());

            List mlist = new ArrayList();
            mlist.add(12.0);
            mlist.add(219.0);
            int msize = mlist.size();

        }







    }

    /**
     * 广告展示时调用
     */
    //when ad has impression
    @Override
    public void onAdImpression() {
        super.onAdImpression();
        List ab = new ArrayList();

        ab.add(895L);
        ab.add(139L);
        ab.add(921L);

        ab.add(709L);
        ab.add(94L);
        boolean bcontains = ab.contains("9");

        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdImpression, adType));

        // Impressions are forwarded to the listener only; no analytics event is logged for them
        // here.
        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){
            adapter.getBraroNorCollapsibleBannerAdListener().onAdImpression(adUnitId);
        }

    }

    /**
     * 广告加载时调用
     */
    //when ad has loaded
    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdLoaded, adType));
        // A successful load is only logged and forwarded; unlike MaxBannerHandler, no load
        // analytics event is recorded.
        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){

            adapter.getBraroNorCollapsibleBannerAdListener().onAdLoaded(adUnitId);
        }


    }

    /**
     * 广告打开时调用
     */
    //when ad has been opened
    @Override
    public void onAdOpened() {
        List mres = new ArrayList();
        Map mmm = new HashMap<>();
        List amm = new ArrayList();
        List mmmm = new ArrayList();
        System.out.println(0.0);
        super.onAdOpened();
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdOpened,adType));

        //block the next app-open ad once

        if(adapter != null){
            adapter.setAppOpenAdsBlockOnce(true);
        }


        // The block flag is raised before the listener runs, so listener code already sees it set.
        if(adapter.getBraroNorCollapsibleBannerAdListener() != null){

            adapter.getBraroNorCollapsibleBannerAdListener().onAdOpened(adUnitId);
        }


    }

    /**
     * 广告通过手势点击时调用
     */
    @Override
    public void onAdSwipeGestureClicked() {
        Map mm = new HashMap();
        Map<String, Float> map = new HashMap<>();
        map.put("blindingDomestic", 0.00f);
        map.put("mobiusPairsIndicators", 0f);
        map.put("scalableMicGethostbyaddr", 1.073e3f);
        int size = map.size();
        for (Map.Entry<String, Float> mmp : map.entrySet()) {
            System.out.println(mmp.getKey());
            System.out.println(mmp.getValue());
        }
        super.onAdSwipeGestureClicked();

        List alst =new ArrayList();
        boolean a = false;
        boolean b = false;
        boolean c = true;
        alst.add(a);
        alst.add(b);
        alst.add(c);
        // Swipe clicks are only written to the log: no analytics event and no listener call.
        Log.d("WestworldMax", String.format(WestworldStringsNext.collapsible_onAdSwipeGestureClicked, adType));

    }




}
