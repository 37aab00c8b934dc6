/*
 * Creates and positions an AppLovin MAX banner for the WestworldMax adapter and reports its
 * events. The constructor reads cutout insets and queues a BannerLoadTask on the UI thread; that
 * task calls createAdView, which destroys any previous view, measures the real display, sizes the
 * banner from dimension resources, fixes default bottom bounds and starts a load, and then
 * BannerPostTask moves it with setPosition. Bounds, screen size, banner size and insets are shared
 * fields that these steps read and rewrite, so setPosition does nothing until createAdView has
 * run. Listener callbacks log, record analytics and forward to the adapter's banner listener.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.RectF;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.westworldmax.WestworldMaxAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MAX 横幅广告加载处理
 */
public class MaxBannerHandler implements MaxAdViewAdListener {
    public Activity activity;
    public String adUnitId;

    public String adType = WestworldAdType.westworldAD_TYPE_BANNER;
    /**
     * The current banner; createAdView replaces it, and BannerPostTask compares against it to skip
     * a stale view.
     */
    public MaxAdView adView ;
    /**
     * Banner size in px from getBannerSize; in portrait the width is MATCH_PARENT, so adWidth
     * holds -1.
     */
    public int adWidth  =-1, adHeight = -1 ; //Banner 宽x高
    /**
     * Full real display size in px, including system bars, filled by createAdView.
     */
    public int screenWidth  =-1, screenHeight = -1 ; //屏幕宽x高
    public WestworldMaxAdapter adapter;
    /**
     * Cutout insets read once in the constructor; zero where no cutout information is available.
     */
    public SafeInsets safeInsets = null;
    /**
     * Starts at -1 so the first setPosition with any of 0 to 3 counts as a change.
     */
    public int position = -1;
    /**
     * Desired visibility; setShown updates this flag but does not touch the view.
     */
    public boolean shown = false;
    /**
     * Banner rectangle in px; null until createAdView, which only fills it when still null, so
     * later rebuilds keep the last rectangle.
     */
    public RectF bounds = null;
    /**
     * A colour resource id, not a colour; createAdView resolves it through getColor and resets it
     * to white each time.
     */
    public int backgroundColor = android.R.color.white;
    /**
     * An ARGB colour set through setBannerBackGround. When set, it is applied over the default
     * background of every view createAdView builds.
     */
    public Integer customBackgroundColor = null;

    /**
     * position is not stored here; it travels in the BannerLoadTask to setPosition. runOnUiThread
     * runs the task at once when already on the UI thread, otherwise queues it.
     */
    public MaxBannerHandler(Activity activity , WestworldMaxAdapter adapter , String adUnitId ,boolean shown, int position) {
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.safeInsets = readSafeInsets(activity);
        this.shown = shown;
        Log.d("WestworldMax", String.format(WestworldStringsNext.ready_to_init_banner, adUnitId));
        this.activity.runOnUiThread(new BannerLoadTask(this, activity, position, shown));

    }


    /**
     * Changes only the shown field and returns the new value; view visibility is not touched here.
     */
    public static boolean setShown(MaxBannerHandler maxBannerHandler, boolean shown) {
        maxBannerHandler.shown = shown;
        return maxBannerHandler.shown;
    }

    /**
     * Any earlier view is detached from its parent and destroyed first, so repeated calls never
     * leave two banners in the layout.
     */
    public static MaxAdView createAdView(MaxBannerHandler maxBannerHandler, Context activity) {

        View maxAdView = maxBannerHandler.adView;
        if(maxAdView != null){

            ViewGroup parent = (ViewGroup) maxAdView.getParent();
            if(parent != null){

                parent.removeView(maxBannerHandler.adView);


            }
            maxBannerHandler.adView.destroy();
            maxBannerHandler.adView = null;

        }


        int dwidth = 0;
        int dheight = 0;

        // Display metrics come from the handler's own activity, not the context argument; the
        // argument is used for the banner size and the view.
        Context context = maxBannerHandler.activity;

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getRealMetrics reports the whole display, so screenHeight includes any navigation bar
        // area.
        windowManager.getDefaultDisplay().getRealMetrics(displayMetrics);

        dwidth = displayMetrics.widthPixels;
        dheight = displayMetrics.heightPixels;

        maxBannerHandler.screenWidth  = dwidth;
        maxBannerHandler.screenHeight  = dheight ;


        List b = new ArrayList();
        b.add(672);
        b.add(318);
        int bsize = b.size();

        // Portrait gives {-1, height}, and -1 equals MATCH_PARENT, so the layout params below span
        // the parent's width.
        int[] sizes = maxBannerHandler.getBannerSize(activity);


        Map rmap = new HashMap();
        rmap.put("female", 475.0f);
        rmap.put("cudascale", 619.0f);
        int size = rmap.size();


        maxBannerHandler.adWidth = sizes[0];
        maxBannerHandler.adHeight = sizes[1];
        List undertone = new ArrayList();
        undertone.add("friend");
        undertone.add("double");
        undertone.add("unprotect");
        undertone.add("collectible");
        int dxx = undertone.size();
        maxBannerHandler.adView = new MaxAdView(maxBannerHandler.adUnitId, maxBannerHandler.adapter.westworldgetApplovinSdkInstance(), activity);
        // The handler itself receives every MAX callback for this view.
        maxBannerHandler.adView.setListener(maxBannerHandler);


        Map bbb = new HashMap();
        bbb.put("delayed", 340l);
        bbb.put("framedata", 398l);

        int param_width = maxBannerHandler.adWidth;
        int param_height = maxBannerHandler.adHeight;
        maxBannerHandler.adView.setLayoutParams(new FrameLayout.LayoutParams(param_width, param_height));

        List cc = new ArrayList();
        cc.add(142l);
        cc.add(666l);

        // Landscape centres the fixed-width banner, e.g. (2340 - 960) / 2 = 690; portrait gives 0
        // because the banner spans the width.
        int centerOffset = maxBannerHandler.centerOffset(maxBannerHandler.activity, maxBannerHandler.screenWidth, maxBannerHandler.adWidth);
        Map mcc = new HashMap();

        mcc.put("djpeg", 524l);
        mcc.put("representations", 50l);
        mcc.put("development", 230l);
        mcc.put("aclr", 920l);
        mcc.put("iqmf", 426l);


        // Default top edge is the bottom of the real display, e.g. 2340 - 150 = 2190.
        int y = maxBannerHandler.screenHeight - maxBannerHandler.adHeight;
        // Only the first build sets default bounds; a rebuild after setPosition keeps that
        // rectangle, so a new view lands where the old one was.
        if (maxBannerHandler.bounds == null) {
            maxBannerHandler.bounds = new RectF(centerOffset, y, centerOffset + maxBannerHandler.adWidth, y + maxBannerHandler.adHeight);

            List asd = new ArrayList();
            asd.add("comp");
            asd.add("connectx");
            asd.add("zeroes");
            asd.add("scalarmult");
            asd.add("dct");

            int asdv = asd.size();

        }

        // In portrait the default rectangle runs from left 0 to right -1, so width() is -1 and the
        // cast in updateBounds restores MATCH_PARENT.
        float width_max = maxBannerHandler.bounds.width();
        float height_max = maxBannerHandler.bounds.height();
        RectF rectF = maxBannerHandler.bounds;

        // Reapplies the stored rectangle to the new view's translation and layout params.
        maxBannerHandler.updateBounds(width_max, height_max, rectF.left, rectF.top);
        List elems = new ArrayList();

        elems.add(78l);
        elems.add(858l);
        elems.add(40l);

        elems.add(269l);
        elems.add(744l);

        boolean b_contains = elems.contains("G");
        // The colour resource is reset to white on every build before being resolved.
        maxBannerHandler.backgroundColor = android.R.color.white;
        int backVal = activity.getResources().getColor(maxBannerHandler.backgroundColor);

        maxBannerHandler.adView.setBackgroundColor(backVal);
        if (maxBannerHandler.customBackgroundColor != null) {
            maxBannerHandler.adView.setBackgroundColor(maxBannerHandler.customBackgroundColor);
        }





        maxBannerHandler.adView.loadAd();

        Map valuesdd = new HashMap();
        valuesdd.put("validations", 145l);
        valuesdd.put("delivered", 393l);
        valuesdd.put("swizzled", 376l);
        valuesdd.get("h");


        return maxBannerHandler.adView;
    }

    /**
     * 中心偏移计算
     * @param activity
     * @param screenWidth
     * @param adWidth
     * @return
     */
    public final int centerOffset(Activity activity, int screenWidth, int adWidth) {

        // Integer division rounds odd differences down, e.g. (1081 - 960) / 2 = 60.
        if (activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE)
            return (screenWidth - adWidth) / 2;
        else
            return 0;
    }


    public final SafeInsets  readSafeInsets(Activity activity){
        SafeInsets safeInsets = new SafeInsets();

        // DisplayCutout exists from API 28; earlier versions, a missing window, insets not yet
        // available or no cutout all leave both insets at 0.
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.P){

            return safeInsets;
        }

        Window window = activity.getWindow();
        if(window == null){

            return  safeInsets;
        }

        WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
        if(windowInsets == null){

            return safeInsets;
        }
        DisplayCutout displayCutout = windowInsets.getDisplayCutout();

        if(displayCutout == null){

            return safeInsets;
        }
        int left= displayCutout.getSafeInsetLeft();
        int top = displayCutout.getSafeInsetTop();

        int right = displayCutout.getSafeInsetRight();
        int bottom = displayCutout.getSafeInsetBottom();
        // Only top and bottom are kept, the values setPosition needs for positions 2 and 3.
        safeInsets.top = top;
        safeInsets.bottom = bottom;
        Map mm = new HashMap();
        mm.put("stop", "substr");
        mm.put("aeval", "demuxer");
        mm.put("derivation", "packing");

        int mmmss = mm.size();

        return safeInsets;


    }


    /**
     * Plain holder of vertical cutout insets in px, both 0 by default.
     */
    public static class SafeInsets{
         public int top;
         public int bottom;
    }






    @Override
    public void onAdLoaded(MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdLoaded, adType));

        // Load success is recorded as analytics even when no listener is set.
        EventNames.westworldLogAdLoad(adapter.getMediationType(), adType, adUnitId);

        BraroNorBannerAdListener braroNorBannerAdListener =  adapter.getBraroNorBannerAdListener();
        if(braroNorBannerAdListener != null){
            // MaxAd details are converted for the listener only when one exists.
            WestworldAdCallbackInfo westworldAdCallbackInfo =  AdInfoConverter.toCallbackInfo(maxAd);
            braroNorBannerAdListener.onAdLoaded(adUnitId, westworldAdCallbackInfo);
            Map mm = new HashMap();
            mm.put("pacer", "diffx");
            mm.put("post", "dump");
            mm.put("colorspacedsp", "rgbxi");
            mm.put("redirector", "tranfser");
            mm.put("sockets", "mbpred");



            int msize = mm.size();
        }


    }

    @Override
    public void onAdDisplayed(MaxAd maxAd) {
        // Display, hide, display-failure and collapse callbacks only write a log line.
        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdDisplayed, adType));

    }

    @Override
    public void onAdHidden(MaxAd maxAd) {

        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdHidden, adType));

    }

    @Override
    public void onAdClicked(MaxAd maxAd) {

        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerClicked, adType));

        // Clicks are forwarded to the listener with ad details, but no click analytics event is
        // logged in this class.
        BraroNorBannerAdListener braroNorBannerAdListener =  adapter.getBraroNorBannerAdListener();
        if(braroNorBannerAdListener != null){
            WestworldAdCallbackInfo westworldAdCallbackInfo =  AdInfoConverter.toCallbackInfo(maxAd);
            braroNorBannerAdListener.onAdClick(adUnitId,westworldAdCallbackInfo );

        }

    }

    @Override
    public void onAdLoadFailed(String s, MaxError maxError) {

        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerFailed,adType,maxError.getCode() ,  maxError.getMessage()));
        List arr = new ArrayList();
        arr.add("directional");
        arr.add("arctic");
        arr.add("output");
        boolean b = arr.contains("Z");

        // Failures go to analytics only; the banner listener is not told. The first parameter is
        // not read; the handler's adUnitId is used instead.
        EventNames.westworldLogAdLoadFail(adapter.getMediationType(),
                adType
                , adUnitId
                , Integer.toString(maxError.getCode()), maxError.getMessage());



    }

    @Override
    public void onAdDisplayFailed(MaxAd maxAd, MaxError maxError) {

        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdDisplayFailed, adType));

    }

    @Override
    public void onAdExpanded(MaxAd maxAd) {
        Log.d("WestworldMax", String.format(WestworldStringsNext.onBannerShow, adType));


        BraroNorBannerAdListener braroNorBannerAdListener =  adapter.getBraroNorBannerAdListener();
        if(braroNorBannerAdListener != null){

            // An expand is reported to the listener as an impression.
            WestworldAdCallbackInfo westworldAdCallbackInfo =  AdInfoConverter.toCallbackInfo(maxAd);
            braroNorBannerAdListener.onAdImpress(adUnitId,westworldAdCallbackInfo );

        }


    }

    @Override
    public void onAdCollapsed(MaxAd maxAd) {

        Log.d("WestworldMax", String.format(WestworldStringsNext.onAdCollapsed, adType));

    }


    public void updateBounds(float width, float height, float left, float top) {

        // Stores the rectangle even when no view exists, so a later createAdView reuses it.
        this.bounds = new RectF(left, top, left + width, top + height);

        List maincontainer = new ArrayList();

        maincontainer.add("tlen");
        maincontainer.add("chart");
        maincontainer.add("unboxed");

        maincontainer.add("vtenc");
        maincontainer.add("containing");
        maincontainer.add("exceeded");
        boolean mainyes = maincontainer.contains("2");
        if (this.adView != null) {
            Log.d("WestworldMax", String.format(WestworldStringsNext.set_rect_size, adType, width, height,left,top));
            // setX and setY set the view's visual position in its parent, in px.
            adView.setX(left);

            List motherboard = new ArrayList();
            motherboard.add(846d);
            motherboard.add(583d);
            int msize = motherboard.size();

            adView.setY(top);



            if(adView.getLayoutParams() != null){
                // Existing params are resized in place; width and height come as floats and are
                // truncated, e.g. 320.9 becomes 320.
                adView.getLayoutParams().width = (int) width;
                adView.getLayoutParams().height = (int) height;

            }else{
                // Without params, fresh ones use the stored adWidth and adHeight, not the width
                // and height passed in.
                adView.setLayoutParams(new FrameLayout.LayoutParams(adWidth, adHeight));

            }
        }
    }


    // position: 0 top, 1 bottom, 2 top below the cutout, 3 bottom above the cutout
    public void setPosition(int position) {
        // Nothing happens before createAdView has filled bounds, and the position is not
        // remembered in that case.
        if (this.bounds == null) {

            return;
        }

        if (this.position != position) {
            // The new position is stored before the view check, so a call made while adView is
            // null is recorded, and a later repeat of it does nothing.
            this.position = position;
            if (this.adView != null) {
                int[] bannerSize = getBannerSize(activity);
                // x comes from the stored adWidth, while the size passed on is measured again
                // here.
                int x = centerOffset(activity, screenWidth, adWidth);
                // Position 0, and any value outside 0 to 3, keeps y at 0, the top of the parent.
                float y = 0;
                if(this.position == 0){
                    List arraylists = new ArrayList();

                    boolean mretu = true;
                    arraylists.add(mretu);
                    boolean floection = false;
                    arraylists.add(floection);
                }else if(this.position == 1){
                    y = this.screenHeight - this.adHeight;
                    Map acs = new HashMap();
                    acs.put("gdata", 659f);
                    acs.put("hmhd", 97f);
                    acs.put("upmix", 983f);

                    acs.put("decode", 367f);
                    acs.put("arrangement", 436f);
                    int assize = acs.size();
                }else if(this.position == 2){
                    y = this.safeInsets.top;
                    List colmun = new ArrayList();
                    colmun.add(826l);
                    colmun.add(794l);
                    colmun.add(470l);
                    boolean arrays = colmun.contains("T");

                }else if(this.position == 3){
                    // E.g. screenHeight 2340, adHeight 150 and bottom inset 48 give y = 2142.
                    y = this.screenHeight - this.adHeight -  this.safeInsets.bottom;

                }
                this.updateBounds(bannerSize[0], bannerSize[1], x, y);
                List bb = new ArrayList();
                bb.add(104);
                bb.add(533);
                bb.add(745);
                bb.add(452);
                bb.add(564);

                int bbv = bb.size();

            }
        }
    }


    public final int[] getBannerSize(Context context){
        // Orientation comes from the context, but dimensions are read from the handler's activity.
        if(context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            int height = activity.getResources().getDimensionPixelSize(MbridgeDimenIds.bannerHeightId);
            int width = activity.getResources().getDimensionPixelSize(MbridgeDimenIds.bannerWidthId);
            return new int[]{width, height};
        } else {
            int height = activity.getResources().getDimensionPixelSize(MbridgeDimenIds.bannerHeightId);
            // Portrait returns MATCH_PARENT (-1) as the width, so callers must treat -1 as full
            // width, not as a pixel count.
            return new int[]{ViewGroup.LayoutParams.MATCH_PARENT, height};
        }
    }
}
