/*
 * Creates one MaxInterstitialAd per distinct ad unit id, maps placement names onto those units,
 * and relays every load, show, click, hide and failure event from all of them to the log, event
 * reporting and the adapter's interstitial listener. The constructor parses the placement list and
 * starts the first loads at once, so the adapter must already be able to hand out its AppLovin SDK
 * instance. Callers fetch an ad by placement through getInterstitialAd. After a hide or a display
 * failure the same unit reloads at once, and after a load failure it reloads on a back-off timer
 * shared by all units.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.westworldmax.WestworldMaxAdapter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The interstitial twin of MaxRewardedAdManager: one listener serves every MaxInterstitialAd this
 * manager creates.
 */
public class MaxInterstitialAdManager implements MaxAdListener {

  /**
   * Shared by all ad units, as in MaxRewardedAdManager.
   */
  public int retryCount;

  /**
   * Handed to each MaxInterstitialAd when initAds builds it, so assigning a new activity later
   * does not reach ads that already exist.
   */
  public Activity activity;
  public WestworldMaxAdapter adapter;
  public String adType;
  public String defaultAdUnitId;
  /**
   * Filled only by initAds, with exactly one entry per distinct unit id found among the placement
   * mappings.
   */
  public Map<String, MaxInterstitialAd> adsByUnitId; // 不同广告位共享一个实例，根据 adUnitId 区分
  public Map<String, String> unitIdByPlacement; // 配置项，广告位->具体广告ID

  /**
   * Both maps are created before initAds runs because initAds writes into both of them;
   * construction also starts network loads, so building a manager has side effects.
   */
  public MaxInterstitialAdManager(Activity activity, WestworldMaxAdapter adapter, String defaultAdUnitId, String interstitialAdList) {
    retryCount = 0;
    adType = WestworldAdType.westworldAD_TYPE_INTERSTITIAL;
    adsByUnitId = new HashMap<>();
    unitIdByPlacement = new HashMap<>();
    this.activity = activity;
    this.defaultAdUnitId = defaultAdUnitId;
    this.adapter = adapter;
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.inter_ready_to_init + defaultAdUnitId + " " + interstitialAdList);
    initAds(interstitialAdList);
  }

  /**
   * A placement with no mapping falls back to defaultAdUnitId.
   */
  public final MaxInterstitialAd getInterstitialAd(String adPositionId) {
    // Example: with the list "home,level=U1", placement "home" gives U1's ad, while an unmapped
    // placement such as "shop" gives the default unit's ad.
    String adId = unitIdByPlacement.get(adPositionId);
    if (adId != null) {
      return getAdOrDefault(adId);
    }
    return getAdOrDefault(defaultAdUnitId);
  }

  /**
   * Same format as the rewarded list: "a,b=U1#c=U2"; "default" maps to defaultAdUnitId.
   */
  public final void initAds(String interstitialAdList) {
    // This is put first, so a list entry named "default" replaces it; in that case the default
    // unit gets an ad only if some other placement still maps to it.
    unitIdByPlacement.put("default", defaultAdUnitId);
    // An empty list leaves only the default mapping; a null list throws NullPointerException on
    // the length call.
    if (interstitialAdList.length() > 0) {
      for (String place : interstitialAdList.split("#")) {
        // Every segment must contain "=", or reading placeAdPair[1] throws
        // ArrayIndexOutOfBoundsException. Trace: "a,b=U1#c=U2" splits into "a,b=U1" and "c=U2",
        // giving a->U1, b->U1 and c->U2.
        String[] placeAdPair = place.split("=");
        String uId = placeAdPair[1];
        for (String p : placeAdPair[0].split(",")) {
          Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.inter_add_pair + p + " " + uId);
          // When a placement appears twice, it keeps the last unit id seen.
          unitIdByPlacement.put(p, uId);
        }
      }
    }

    // Deduplicating means placements that share a unit also share one ad object and one load; the
    // example above plus default=D creates three ads, for U1, U2 and D.
    Set<String> distinguishUId = new HashSet<>(unitIdByPlacement.values());
    for (String uid : distinguishUId) {
      MaxInterstitialAd iAd = new MaxInterstitialAd(uid, adapter.westworldgetApplovinSdkInstance(), activity);
      // Every ad reports to this one listener, which is why each callback tells units apart only
      // by ad.getAdUnitId().
      iAd.setListener(this);
      iAd.loadAd();
      Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.inter_init_ad + uid);
      adsByUnitId.put(uid, iAd);
    }
  }

  /**
   * Returns null only when neither adId nor defaultAdUnitId has an ad, which can happen after the
   * list remaps "default".
   */
  public final MaxInterstitialAd getAdOrDefault(String adId) {
    MaxInterstitialAd useAd = adsByUnitId.get(adId);
    if (useAd != null) {
      return useAd;
    }
    return adsByUnitId.get(defaultAdUnitId);
  }

  @Override
  public void onAdLoaded(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onAdLoaded + ad.getAdUnitId());
    EventNames.westworldLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdLoaded(ad.getAdUnitId(), AdInfoConverter.toCallbackInfo(ad));
    }
    // Any successful load resets the shared counter, so one unit's success also shortens the next
    // back-off of another unit that is still failing.
    retryCount = 0;
  }

  @Override
  public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onInterstitialAdLoadFail + adUnitId + " " + error.getCode() + " " + error.getMessage());
    // Retry with an exponentially growing delay, capped at 64 seconds.
    retryCount++;
    // Trace: retryCount 1 gives 2 s, 2 gives 4 s, 5 gives 32 s, and 6 or more gives 2^6 = 64 s.
    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
    // The no-argument Handler binds to the Looper of the calling thread, so this callback must
    // arrive on a thread that has one; the retry later runs on that thread.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        // The ad is looked up again when the retry fires, so a unit id that has no ad reloads the
        // default unit's ad instead.
        getAdOrDefault(adUnitId).loadAd();
      }
    }, delayMillis);
    EventNames.westworldLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
    }
  }

  @Override
  public void onAdDisplayed(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onAdDisplayed + ad.getAdUnitId());
    WestworldAdCallbackInfo ai = AdInfoConverter.toCallbackInfo(ad);
    EventNames.westworldLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), ai);
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdShow(ad.getAdUnitId(), ai);
    }
    // Revenue is reported only here, on display, and never on load or click.
    WestworldThirdUploadLoggerService.westworldadShow(adType, "appLovin",
        ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
  }

  @Override
  public void onAdHidden(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onAdHidden + ad.getAdUnitId());
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdClose(ad.getAdUnitId(), AdInfoConverter.toCallbackInfo(ad));
    }
    // Interstitial ad is hidden. Pre-load the next ad
    getAdOrDefault(ad.getAdUnitId()).loadAd();
  }

  @Override
  public void onAdClicked(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onInterstitialAdClicked + ad.getAdUnitId());
    WestworldAdCallbackInfo ai = AdInfoConverter.toCallbackInfo(ad);
    EventNames.westworldLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), ai);
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdClick(ad.getAdUnitId(), ai);
    }
  }

  @Override
  public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.inter_onInterstitialAdVideoError + ad.getAdUnitId() + error.getCode() + " " + error.getMessage());
    BraroNorInterstitialAdListener adapterCallback = adapter.getBraroNorInterstitialAdListener();
    if (adapterCallback != null) {
      adapterCallback.onInterstitialAdPlayFail(ad.getAdUnitId(), Integer.toString(error.getCode()), error.getMessage());
    }
    // Interstitial ad failed to display. Load the next ad
    getAdOrDefault(ad.getAdUnitId()).loadAd();
  }
}
