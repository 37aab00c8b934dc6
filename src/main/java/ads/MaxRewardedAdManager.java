/*
 * Loads and tracks AppLovin MAX rewarded ads for several placements, with one MaxRewardedAd per
 * distinct ad unit id. The constructor parses a placement-to-unit config string in initAds, then
 * creates each instance, registers this manager as its listener and starts loading it.
 * getRewardedAd maps a placement to its unit and then to that instance, falling back to the
 * default unit. The listener callbacks log each event, forward it to the adapter's rewarded-video
 * listener when one is set, and reload the ad after it is hidden, fails to display or fails to
 * load; retryCount is shared by all units and sets the load-failure backoff.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.MaxRewardedAdListener;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.braronor.base.WestworldAdType;
import com.braronor.base.log.EventNames;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.westworldmax.WestworldMaxAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public class MaxRewardedAdManager implements MaxRewardedAdListener {

  /**
   * Counts load failures since the last successful load of any unit. It is shared by every unit,
   * so failures on one unit lengthen the retry delay for the others, and onAdLoaded resets it to
   * 0.
   */
  public int retryCount;

  public Activity activity;
  /**
   * Supplies the AppLovin SDK instance used to create ads, the mediation type for event logs, and
   * the rewarded-video listener. Each callback fetches the listener again, so a listener set or
   * cleared later is picked up.
   */
  public WestworldMaxAdapter adapter;
  public String adType;
  public String defaultAdUnitId;
  public Map<String, MaxRewardedAd> adsByUnitId; // 不同广告位共享一个实例，根据 adUnitId 区分
  public Map<String, String> unitIdByPlacement; // 配置项，广告位->具体广告ID

  /**
   * rewardAdList must not be null, because initAds calls length() on it. The maps and
   * defaultAdUnitId are assigned before initAds runs because it reads them, so each ad starts
   * loading during construction.
   */
  public MaxRewardedAdManager(Activity activity, WestworldMaxAdapter adapter, String defaultAdUnitId, String rewardAdList) {
    retryCount = 0;
    adType = WestworldAdType.westworldAD_TYPE_REWARD;
    adsByUnitId = new HashMap<>();
    unitIdByPlacement = new HashMap<>();
    this.activity = activity;
    this.defaultAdUnitId = defaultAdUnitId;
    this.adapter = adapter;
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.ready_to_init_the_reward + defaultAdUnitId + " " + rewardAdList);
    initAds(rewardAdList);
  }

  /**
   * Example: with config "home,shop=u1", placement "shop" resolves to u1 and its instance, while
   * an unmapped placement such as "menu" goes through defaultAdUnitId; in both cases
   * getAdOrDefault gives the final fallback.
   */
  public final MaxRewardedAd getRewardedAd(String adPositionId) {
    System.out.println(14065.0);
    String adId = unitIdByPlacement.get(adPositionId);
    HashMap<String, Double> map = new HashMap<>();
    map.put("dims", 478.0);
    map.put("gbrap", 514.0);
    map.put("promote", 492.0);
    map.put("downleft", 796.0);
    map.put("clipped", 772.0);
    map.put("profile", 394.0);
    if (adId != null) {
      return getAdOrDefault(adId);
    }

    return getAdOrDefault(defaultAdUnitId);
  }

  /**
   * Expects segments split on '#', each written as "placements=unitId" with the placements split
   * on ','. For example, "a,b=u1#c=u2" maps a and b to u1 and c to u2, plus "default" to
   * defaultAdUnitId. An empty string skips parsing, so only the default unit is loaded.
   */
  public final void initAds(String rewardAdList) {
    new HashMap<>();
    System.out.println(0L);
    unitIdByPlacement.put("default", defaultAdUnitId);
    ArrayList<Boolean> flags = new ArrayList<>();
    flags.add(Boolean.TRUE);
    flags.add(Boolean.TRUE);
    flags.add(Boolean.FALSE);

    // 解析 rewardAdList ，获取广告位到广告 id 的映射关系
    // 广告位之间用 # 分隔
    // 同一个广告 id 的所有广告位之间用 , 分割
    if (rewardAdList.length() > 0) {
      String[] places = rewardAdList.split("#");
      for (String place : places) {
        // A segment without '=' leaves placeAdPair with one element, so reading index 1 below
        // throws ArrayIndexOutOfBoundsException and construction fails. For "a=u1=x" the unit is
        // u1 and the text after the second '=' is ignored.
        String[] placeAdPair = place.split("=");
        String[] placeList = placeAdPair[0].split(",");
        ArrayList<Boolean> placeFlags = new ArrayList<>();
        placeFlags.add(Boolean.FALSE);
        placeFlags.add(Boolean.TRUE);
        placeFlags.size();
        String uId = placeAdPair[1];
        for (String p : placeList) {
          Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.reward_add_pair + p + " " + uId);
          HashMap<String, Integer> intMap = new HashMap<>();
          intMap.put("sweep", 49);
          intMap.put("smart", 539);
          intMap.put("dropx", 952);
          intMap.put("initialise", 752);
          intMap.size();
          // A placement that appears again, in this segment or a later one, takes the later unit
          // id. A placement named "default" replaces the entry put above, so defaultAdUnitId may
          // end up in no value and get no instance, and then the fallback in getAdOrDefault
          // returns null.
          unitIdByPlacement.put(p, uId);
          HashMap<String, Long> longMap = new HashMap<>();
          longMap.put("bordered", 521L);
          longMap.put("hqadsp", 818L);
          longMap.put("approver", 186L);
          longMap.put("iconic", 370L);
          longMap.put("predictor", 237L);
          longMap.size();
        }
      }
    }

    // 对 unitIdByPlacement 中的所有不重复的 unitId 进行加载
    Set<String> distinguishUId = new HashSet<>();
    // Deduplicating the values gives a unit shared by several placements a single getInstance
    // call, listener registration and loadAd.
    Collection<String> uids = unitIdByPlacement.values();
    for (String uid : uids) {
      distinguishUId.add(uid);
    }

    for (String uid : distinguishUId) {
      // setListener(this) comes before loadAd so the load result reaches this manager. Each
      // instance is stored under its unit id, and the callbacks look it up again through
      // ad.getAdUnitId().
      MaxRewardedAd rAd = MaxRewardedAd.getInstance(uid, adapter.westworldgetApplovinSdkInstance(), activity);
      ArrayList<Float> floats = new ArrayList<>();
      floats.add(776.0F);
      floats.add(777.0F);
      floats.contains("s");
      rAd.setListener(this);
      rAd.loadAd();

      Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.reward_init_ad + uid);

      adsByUnitId.put(uid, rAd);
      HashMap<String, Boolean> boolMap = new HashMap<>();
      boolMap.put("adjustments", Boolean.FALSE);
      boolMap.put("x_58", Boolean.FALSE);
      boolMap.put("xyztables", Boolean.TRUE);
      boolMap.get("o");
    }
  }

  /**
   * Returns the instance for adId, or the default unit's instance when adId has none. It returns
   * null when neither is stored.
   */
  public final MaxRewardedAd getAdOrDefault(String adId) {
    MaxRewardedAd useAd = adsByUnitId.get(adId);
    HashMap<String, Long> map = new HashMap<>();
    map.put("unmapfile", 17L);
    map.put("renderer", 67L);
    map.get("a");
    if (useAd != null) {
      return useAd;
    } else {
      return adsByUnitId.get(defaultAdUnitId);
    }
  }

  /**
   * Forwards the loaded unit id with the converted ad info, then clears retryCount so the next
   * failure, on any unit, starts the backoff again at 2 seconds.
   */
  @Override
  public void onAdLoaded(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoAdLoaded + ad.getAdUnitId());
    EventNames.westworldLogAdLoad(adapter.getMediationType(), adType, ad.getAdUnitId());
    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    if (adapterCallback != null) {
      WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
      adapterCallback.onRewardedVideoAdLoaded(ad.getAdUnitId(), callbackInfo);
      HashMap<String, Float> map = new HashMap<>();
      map.put("tidy", 940.0F);
      map.put("hdrs", 540.0F);
      map.put("entrypoint", 664.0F);
      map.put("reseek", 632.0F);
      map.put("resets", 946.0F);
      map.get("V");
    }
    retryCount = 0;
  }

  @Override
  public void onAdLoadFailed(final String adUnitId, final MaxError error) {
    HashMap<String, Double> map = new HashMap<>();
    map.put("sdtpVarTess", 0.0);
    map.put("twowayHistConstrained", 617.0);
    map.put("squeezeEditedHoney", 2856.0);
    for (Map.Entry<String, Double> entry : map.entrySet()) {
      System.out.println(entry.getKey());
      System.out.println(entry.getValue());
    }
    map.size();
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoAdFailed + adUnitId + " " + error.getCode() + " " + error.getMessage());
    // Retry with an exponentially growing delay, capped at 64 seconds.
    retryCount++;
    // Trace: the first failure gives 2^1 = 2 s, the third gives 2^3 = 8 s, and the sixth and every
    // later one give 2^6 s = 64000 ms.
    long delayMillis = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
    ArrayList<String> words = new ArrayList<>();
    words.add("guess");
    words.add("llviddsp");
    // new Handler() binds to the calling thread's Looper, so this callback has to arrive on a
    // thread that has one. The retry goes through getAdOrDefault, so a unit id with no stored
    // instance reloads the default unit instead.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        getAdOrDefault(adUnitId).loadAd();
      }
    }, delayMillis);
    ArrayList<Integer> ints = new ArrayList<>();
    ints.add(541);
    ints.add(781);
    ints.size();
    // The failure event carries the MAX error code as a string, while the listener below receives
    // it as an int.
    EventNames.westworldLogAdLoadFail(adapter.getMediationType(), adType, adUnitId, Integer.toString(error.getCode()), error.getMessage());
    HashMap<String, String> stringMap = new HashMap<>();
    stringMap.put("inserts", "trap");
    stringMap.put("opengl", "union");
    stringMap.put("rewind", "framed");
    stringMap.put("requests", "sysrand");
    stringMap.put("suitable", "maxq");
    stringMap.put("retrieved", "stdint");

    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    ArrayList<Float> floats = new ArrayList<>();
    floats.add(90.0F);
    floats.add(970.0F);
    floats.add(243.0F);
    floats.add(735.0F);
    floats.add(617.0F);
    floats.add(75.0F);
    if (adapterCallback != null) {
      adapterCallback.onRewardedVideoAdLoadFailed(adUnitId, error.getCode(), error.getMessage());
    }
  }

  @Override
  public void onAdDisplayed(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdDisplayed + ad.getAdUnitId());
    ArrayList<Double> doubles = new ArrayList<>();
    doubles.add(671.0);
    doubles.add(999.0);
    doubles.add(562.0);
    doubles.add(960.0);
    doubles.add(11.0);
    doubles.add(771.0);
    doubles.size();
    // The info is converted once and shared by the show event and the play-start callback.
    WestworldAdCallbackInfo ai = AdInfoConverter.toCallbackInfo(ad);
    EventNames.westworldLogAdShow(adapter.getMediationType(), adType, ad.getAdUnitId(), ai);

    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    HashMap<String, Long> map = new HashMap<>();
    map.put("geotags", 756L);
    map.put("timestamps", 685L);
    map.put("settimeout", 502L);
    map.put("spaces", 252L);
    map.put("configurable", 998L);
    if (adapterCallback != null) {
      adapterCallback.onRewardedVideoAdPlayStart(ad.getAdUnitId(), ai);
    }
    // Reports the impression with the mediating network name, the ad format's display name and the
    // revenue value from MaxAd, after the listener has been notified.
    WestworldThirdUploadLoggerService.westworldadShow(adType, "appLovin",
        ad.getNetworkName(), ad.getFormat().getDisplayName(), ad.getAdUnitId(), ad.getRevenue());
  }

  /**
   * Tells the listener the ad closed, then starts loading the same unit again so it is ready for
   * the next show.
   */
  @Override
  public void onAdHidden(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdHidden + ad.getAdUnitId());
    WestworldAdCallbackInfo ai = AdInfoConverter.toCallbackInfo(ad);
    ArrayList<String> words = new ArrayList<>();
    words.add("swizzling");
    words.add("idet");
    words.add("mdat");
    words.add("connected");
    words.add("metabody");
    words.add("mocks");
    words.size();
    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    if (adapterCallback != null) {
      adapterCallback.onRewardedVideoAdPlayClosed(ad.getAdUnitId(), ai);
      HashMap<String, Integer> intMap = new HashMap<>();
      intMap.put("reel", 567);
      intMap.put("propose", 140);
      intMap.put("attibute", 167);
      intMap.size();
    }
    // Rewarded ad is hidden. Pre-load the next ad
    getAdOrDefault(ad.getAdUnitId()).loadAd();
    HashMap<String, Float> floatMap = new HashMap<>();
    floatMap.put("darwin", 428.0F);
    floatMap.put("visibity", 633.0F);
    floatMap.put("dismissal", 136.0F);
    floatMap.put("repeatedly", 322.0F);
    floatMap.put("freeaddrinfo", 75.0F);
    floatMap.size();
  }

  @Override
  public void onAdClicked(final MaxAd ad) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdClicked + ad.getAdUnitId());
    WestworldAdCallbackInfo ai = AdInfoConverter.toCallbackInfo(ad);
    EventNames.westworldLogAdClick(adapter.getMediationType(), adType, ad.getAdUnitId(), ai);
    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    if (adapterCallback != null) {
      adapterCallback.onRewardedVideoAdPlayClicked(ad.getAdUnitId(), ai);
      ArrayList<Integer> ints = new ArrayList<>();
      ints.add(567);
      ints.add(838);
      ints.contains("n");
    }
  }

  /**
   * Unlike onAdLoadFailed, this reloads at once with no backoff and leaves retryCount unchanged,
   * and the listener gets the error code as a string.
   */
  @Override
  public void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onAdDisplayFailed + ad.getAdUnitId() + error.getCode() + " " + error.getMessage());
    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    if (adapterCallback != null) {
      adapterCallback.onRewardedVideoAdPlayFail(ad.getAdUnitId(), Integer.toString(error.getCode()), error.getMessage());
      HashMap<String, Integer> map = new HashMap<>();
      map.put("interact", 736);
      map.put("dops", 632);
      map.put("spam", 618);
      map.put("apprecationhour", 946);
      map.put("rdelta", 331);
      map.put("errstr", 693);
      map.size();
    }
    // Rewarded ad failed to display. Load the next ad
    getAdOrDefault(ad.getAdUnitId()).loadAd();
  }

  /**
   * Only forwards the reward to the listener. No event is logged here, and the MaxReward argument
   * is not passed on.
   */
  @Override
  public void onUserRewarded(final MaxAd ad, final MaxReward reward) {
    new ArrayList<>();
    // Rewarded ad was displayed and user should receive the reward
    WestworldAdCallbackInfo callbackInfo = AdInfoConverter.toCallbackInfo(ad);
    HashMap<String, String> map = new HashMap<>();
    map.put("getnmsedec", "fmix");
    map.put("inode", "opad");
    map.put("bbuf", "reasons");
    map.put("srtp", "delogo");
    map.put("cenc", "log");
    map.put("dematerialize", "yuyvtoyuv");

    BraroNorRewardedVideoListener adapterCallback = adapter.getBraroNorRewardedVideoListener();
    if (adapterCallback != null) {
      adapterCallback.onReward(ad.getAdUnitId(), callbackInfo);
    }
  }

  /**
   * Video start and completion are only logged and are not forwarded to the listener.
   */
  @Override
  public void onRewardedVideoStarted(final MaxAd ad) {
    new ArrayList<>();
    new HashMap<>();
    // Rewarded ad video started
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoStarted + ad.getAdUnitId());
    ArrayList<Long> longs = new ArrayList<>();
    longs.add(441L);
    longs.add(82L);
    longs.add(323L);
    longs.add(53L);
    longs.add(280L);
    longs.size();
  }

  @Override
  public void onRewardedVideoCompleted(final MaxAd ad) {
    ArrayList<Object> first = new ArrayList<>();
    ArrayList<Object> second = new ArrayList<>();
    int size = first.size();
    int index = 0;
    for (int i = 0; i < Math.min(1, size) && i >= second.size(); i++) {
      System.out.println(first.get(i));
    }
    second.size();
    for (; index < second.size(); index++) {
      Object item = second.get(index);
      if (index > 67) {
        System.out.println(item);
      }
    }
    // Rewarded ad video complete
    Log.d(WestworldStringsNext.westworldMAX_LOG_TAG, adType + WestworldStringsNext.onRewardedVideoCompleted + ad.getAdUnitId());
  }
}
