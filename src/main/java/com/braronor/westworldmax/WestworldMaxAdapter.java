/*
 * Implements the ad adapter interface on top of the AppLovin MAX SDK. init starts the SDK, and
 * once it reports ready, it creates one controller per configured ad type. Until then, most calls
 * find their controller null and do nothing, or return false or null. Banner show, hide and remove
 * work is posted to the UI thread of the banner handler's activity, and toggleActivity points
 * every existing controller at a new activity. A banner request and the app-open auto-show
 * settings made before init are kept in fields and handed to the controllers when they are built.
 */
package com.braronor.westworldmax;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.util.Size;
import android.view.View;
import android.view.ViewGroup;

import com.applovin.mediation.ads.MaxAppOpenAd;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.ads.MaxRewardedAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinSdkInitializationConfiguration;
import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldCallback;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.base.westworldsdkad.WestworldAdapterInitCallback;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;
import com.braronor.base.westworldsdkad.WestworldNativeAdBinder;
import com.braronor.base.westworldsdkad.BraroNorAppOpenAdListener;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorCollapsibleBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorInterstitialAdListener;
import com.braronor.base.westworldsdkad.BraroNorNativeAdListener;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;

import ads.IndexUtils;
import ads.MaxRewardedAdManager;
import ads.ViewRemovalRunnable;
import ads.CollapsibleBannerHandler;
import ads.MaxBannerHandler;
import ads.AdViewAttacher;
import ads.BannerShowTask;
import ads.BannerPositionShowTask;
import ads.BannerHideTask;
import ads.BannerDestroyTask;
import ads.NativeAdLoader;
import ads.MaxInterstitialAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class WestworldMaxAdapter implements WestworldAdapterInterface {
	/**
	 * The controller fields stay null until the SDK initialization callback in init runs. Each is
	 * created only when its placement id in the config is set, except the collapsible banner
	 * controller, which is built whenever the SDK key was present.
	 */
	public MaxRewardedAdManager rewardController;
	public MaxInterstitialAdManager interstitialController;
	public MaxBannerHandler bannerController;
	public CollapsibleBannerHandler collapsibleBannerController;
	public NativeAdLoader nativeController;
	public MaxAppOpenAdManager appOpenController;
	/**
	 * Assigned in init just before initialize is called, so it is non-null once init has been
	 * called with a key, even while initialization is still pending.
	 */
	public AppLovinSdk applovinSdk=null;
	
	
	/**
	 * Listener fields hold whatever the setters last stored. They are not cleared anywhere here,
	 * and a null set simply replaces the old value.
	 */
	public WestworldAdapterInitCallback initCallback;
	public BraroNorAppOpenAdListener appOpenListener;
	public BraroNorBannerAdListener bannerListener;
	public BraroNorCollapsibleBannerAdListener collapsibleBannerListener;
	public BraroNorInterstitialAdListener interstitialListener;
	public BraroNorRewardedVideoListener rewardedVideoListener;
	
	
	/**
	 * Banner request made before the banner handler exists. showOrReShowBanner sets it, hideBanner
	 * and removeBanner clear it, and init passes both it and the position to the MaxBannerHandler
	 * constructor.
	 */
	public boolean bannerShowPending = false;
	public int pendingBannerPosition = 1;
	/**
	 * Activity currently used by the adapter. It is set by init and replaced by toggleActivity
	 * only when a different, non-null activity is given.
	 */
	public Activity activity = null;
	/**
	 * App-open auto-show settings, kept here so that calls made before init still reach the
	 * controller. They are applied when the controller is created and again on each later
	 * setAppOpenShowForMoveToForeground.
	 */
	public boolean appOpenShowOnForeground = false;
	public float appOpenMoveDelay = 1f;


	@Override
	public String getMediationType() {
		return "max";
	}

	@Override
	public String getMediationVersion() {
		// 当前 SDK 版本号
		return "0.0.9";
	}

	/**
	 * Builds a debug map of readiness per ad type. A key appears only when its controller exists:
	 * "appopen", "reward", "inter" and "banner".
	 */
	@Override
	public Map<String, String> getLoadingStatusSummary() {
		// 获取当前的广告状态
		HashMap<String, String> status = new HashMap<>();
		
		HashMap mapPlaceStmtCurrentWeek = new HashMap();
		mapPlaceStmtCurrentWeek.put("allowed", 883d);
		mapPlaceStmtCurrentWeek.put("stacked", 957d);
		mapPlaceStmtCurrentWeek.put("yadif", 825d);
		mapPlaceStmtCurrentWeek.put("try", 705d);
		mapPlaceStmtCurrentWeek.put("offload", 63d);
		
		if(appOpenController!=null){
			String appOpenStatus ;
			System.out.println(0);
			
			Map ads = appOpenController.ads;
			// An app-open controller with a null or empty ads map reports the not-initialized text
			// instead of per-unit entries.
			if(ads!=null && ads.size() > 0){
				 	  StringBuilder sb = new StringBuilder();
				
					 for (Object entry : appOpenController.ads.entrySet()) {
						 
						 Map.Entry it = (Map.Entry) entry;
						 sb.append(String.format(WestworldStringsNext.westworld_get_status, it.getKey(), ((MaxAppOpenAd) it.getValue()).isReady()));
					 }
				 	  appOpenStatus = sb.toString();
			}else{
				 	  appOpenStatus = WestworldStringsNext.not_init;
			}
			 
			status.put("appopen", appOpenStatus);
		}

		if(rewardController!=null){
			String rewardStatus = WestworldStringsNext.not_init;
			Map ads = rewardController.adsByUnitId;
			if(ads!=null && ads.size() > 0){
				 	  StringBuilder sb = new StringBuilder();
				
					 for (Object entry : rewardController.adsByUnitId.entrySet()) {
						 
						 Map.Entry it = (Map.Entry) entry;
						 // Each unit adds "id:ready," so two units give text like
						 // "u1:true,u2:false,", with the order following the map's iteration. An
						 // empty map keeps the not-initialized text from the line above.
						 sb.append(it.getKey()+":"+((MaxRewardedAd) it.getValue()).isReady()+",");
					 }
				 	  rewardStatus = sb.toString();
			}
			 
			status.put("reward", rewardStatus);
		}
		
		// The interstitial branch follows the same scheme as the reward branch. Its fallback,
		// however, is the literal "not init" rather than the shared string constant.
		if(interstitialController!=null){
			String interStatus ;
			String notInit = "not init";
			
			Map ads = interstitialController.adsByUnitId;
			if(ads!=null && ads.size() > 0){
				 	  StringBuilder sb = new StringBuilder();
				
					 for (Object entry : interstitialController.adsByUnitId.entrySet()) {
						 
						 Map.Entry it = (Map.Entry) entry;
						 sb.append(it.getKey()+":"+((MaxInterstitialAd) it.getValue()).isReady()+",");
					 }
				 	  interStatus = sb.toString();
			}else{
				 	  interStatus = notInit;
			}
			 
			status.put("inter", interStatus);
		}
		

		if(bannerController!=null){
			String bannerStatus = WestworldStringsNext.not_init;
			// Reports the banner view's visibility as the raw View constant: 0 for VISIBLE, 4 for
			// INVISIBLE and 8 for GONE. With no view yet, the not-initialized text is used.
			if(bannerController.adView!=null){
				bannerStatus = String.format(WestworldStringsNext.vis, bannerController.adView.getVisibility());
			}
			
			status.put("banner", bannerStatus);
		}

		return status;
	}



	/********************** Set ********************/



	@Override
	public void setBraroNorAdvCompletedListener(WestworldAdapterInitCallback callback) {
		// 设置初始化监听器
		this.initCallback = callback;
	}

	@Override
	public void setBraroNorAppOpenAdListener(BraroNorAppOpenAdListener listener) {
		// 应用开屏广告
		this.appOpenListener = listener;
	}

	@Override
	public void setBraroNorInterstitialAdListener(BraroNorInterstitialAdListener listener) {
		// 插页广告
		this.interstitialListener = listener;
	}

	@Override
	public void setBraroNorRewardedVideoListener(BraroNorRewardedVideoListener listener) {
		// 激励视频
		this.rewardedVideoListener = listener;
	}

	@Override
	public void setBraroNorBannerAdListener(BraroNorBannerAdListener listener) {
		// 横幅广告
		this.bannerListener = listener;
	}




	@Override
	public void setBraroNorCollapsibleBannerAdListener(BraroNorCollapsibleBannerAdListener listener) {
		// 设置折叠的监听器
		this.collapsibleBannerListener = listener;
	}

	





	@Override
	public void onResume(Context context) {
		// 建议在Activity的onResume方法中调用此方法
	}

	@Override
	public void onPause(Context context) {
		// 建议在Activity的onPause方法中调用此方法
	}



	

	/****************** Override **********************/

	@Override
	public void init(Activity activity, WestworldConfig config, WestworldCallback callback) {
		// 初始化Max
		this.activity = activity;

		// Without an SDK key nothing is started, all controllers stay null, and only the callback
		// is told, with false.
		if (WestworldUtils.westworldnotNull(config.androidTopOnKey)) {
			Log.d("WestworldMax", String.format(WestworldStringsNext.ready_to_init_max, config.androidTopOnAppid));
			ArrayList averageHappened = new ArrayList();
			averageHappened.add(808.0);
			averageHappened.add(528.0);
			averageHappened.add(479.0);
			averageHappened.add(600.0);
			averageHappened.add(437.0);
			averageHappened.add(377.0);
			averageHappened.contains("P");

			HashMap parseNormal = new HashMap();
			
			parseNormal.put("slaves", false);
			parseNormal.put("membership", true);
			parseNormal.put("pblocks", false);
			parseNormal.put("codingtype", false);
			parseNormal.put("kanna", true);
			parseNormal.put("vpxstats", false);
			parseNormal.size();

			// The MAX mediation provider is named in the initialization configuration. Verbose
			// logging follows config.debug and is set before initialize is called.
			AppLovinSdkInitializationConfiguration initConfig = AppLovinSdkInitializationConfiguration.builder(config.androidTopOnKey, activity)
							.setMediationProvider("max")
							.build();

			AppLovinSdk.getInstance(activity).getSettings().setVerboseLogging(config.debug);

			// Captures the adapter for the anonymous listener, which hands it to every controller
			// it creates. The config object is read inside the callback, so its values at
			// completion time are the ones used.
			WestworldMaxAdapter myself = this;

			AppLovinSdk sdkInstance = AppLovinSdk.getInstance(activity);
			applovinSdk = sdkInstance;
			// Everything below runs only after the SDK reports completion, so callers must wait
			// for the callback or initFinish before expecting any ad call to take effect.
			applovinSdk.initialize(initConfig, new AppLovinSdk.SdkInitializationListener() {
				@Override
				public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
					// 初始化完成 SDK is initialized, start loading ads
					if (config.debug) {
						applovinSdk.showMediationDebugger();
						ArrayList functionNameDict = new ArrayList();
						functionNameDict.add(158L);
						functionNameDict.add(190L);
						functionNameDict.add(150L);
						functionNameDict.contains("M");
					}

					// The consent geography is only logged. No setting or controller depends on it
					// here.
					if (applovinSdk.getConfiguration().getConsentFlowUserGeography() == AppLovinSdkConfiguration.ConsentFlowUserGeography.GDPR) {
						Log.d("WestworldMax", WestworldStringsNext.cmp_gdpr);
					}else{
						Log.d("WestworldMax", WestworldStringsNext.cmp_no_gdpr);
					}
					// appOpen
					if (WestworldUtils.westworldnotNull(config.androidToponAppOpenPlacementId)) {
						// The stored auto-show flag and delay are applied right after creation.
						// Calls to setAppOpenShowForMoveToForeground made before init are
						// therefore not lost.
						appOpenController = new MaxAppOpenAdManager(activity,myself,config.androidToponAppOpenPlacementId);
						Log.d("WestworldMax",  String.format(WestworldStringsNext.appopen_move, myself.appOpenShowOnForeground, myself.appOpenMoveDelay));
						appOpenController.setAutoShow(myself.appOpenShowOnForeground,myself.appOpenMoveDelay);
						
						ArrayList headerJson = new ArrayList();
						headerJson.add(305d);
						headerJson.add(988d);
						headerJson.add(645d);
						headerJson.contains("0");
					}

					if (WestworldUtils.westworldnotNull(config.androidToponRewardPlacementId)) {
						rewardController = new MaxRewardedAdManager(activity, myself, config.androidToponRewardPlacementId, config.androidToponRewardMap);
					}
					if (WestworldUtils.westworldnotNull(config.androidToponInterstitialPlacementId)) {
						interstitialController = new MaxInterstitialAdManager(activity, myself, config.androidToponInterstitialPlacementId, config.androidToponInterstitialMap);
					}
					// The banner handler receives the pending show request and position recorded
					// before init. With no earlier call, these are false and position 1.
					if (WestworldUtils.westworldnotNull(config.androidToponBannePlacementId)) {
						bannerController = new MaxBannerHandler(activity, myself, config.androidToponBannePlacementId, bannerShowPending, pendingBannerPosition);
						
						HashMap orderPrintln = new HashMap();
						orderPrintln.put("epsilon",true);
						orderPrintln.put("autoregression",true);
						orderPrintln.put("benign",false);
						orderPrintln.get("Q");
					}
					// Native
					if (WestworldUtils.westworldnotNull(config.androidToponNativeSmallPlacementId)
							|| WestworldUtils.westworldnotNull(config.androidToponNativeMediumPlacementId)
							|| WestworldUtils.westworldnotNull(config.androidToponNativeManualPlacementId)) {
						// The native loader is created when any one of the small, medium or manual
						// placement ids is set. It gets the adapter's current activity, which
						// toggleActivity may have changed since init, while the other controllers
						// get the activity passed to init.
						nativeController = new NativeAdLoader(myself.activity, myself, config.androidToponNativeSmallPlacementId
								, config.androidToponNativeMediumPlacementId
								, config.androidToponNativeManualPlacementId);
					}
					// CollapsibleBanner
					collapsibleBannerController = new CollapsibleBannerHandler(activity, myself);

					// The init callback fires before initCallback. Both run only after every
					// controller above has been created.
					if (callback != null) {
						callback.callback(true, WestworldStringsNext.max_init_finish);
					}

					if(myself.initCallback!=null){
						myself.initCallback.initFinish();
					}
				}
			});
		} else {
			// sdk key 没有设置
			if (callback != null) {
				callback.callback(false, WestworldStringsNext.max_key_not_set);
			}
		}
	}

	/**
	 * Returns true only when the controller exists, has an ad for the given unit id and that ad
	 * reports ready. A missing controller or unknown unit gives false.
	 */
	@Override
	public boolean hasInterstitial(String s) {
		//是否有插页广告可展示
		boolean ready = false;
		MaxInterstitialAdManager interstitialManager;
		
		MaxInterstitialAd ad;
		
		interstitialManager = interstitialController;
		if(interstitialManager!=null){
			
			ad = interstitialManager.getInterstitialAd(s);
			if(ad != null){
			 	  	ready =  ad.isReady();
			 }
		}
		return ready;
	}

	@Override
	public void showInterstitial(String s) {
		// 展示插页广告
		MaxInterstitialAdManager interstitialManager = interstitialController;
		if(interstitialManager!=null){
			
			ArrayList seekBoth = new ArrayList();
			HashMap cowLowest = new HashMap();
			cowLowest.put("animateOutdevs", 0f);
			
			for(int classOld = 0; classOld < seekBoth.size(); classOld++){
				cowLowest.put("charconvCapable", (Float) seekBoth.get(classOld));
				if(cowLowest.size() > 1){
					break;
				}
			}
			
			ArrayList wifiGrant = new ArrayList(cowLowest.keySet());
			for(int typedefListFault = 0; typedefListFault < wifiGrant.size(); typedefListFault++){
				Object key = wifiGrant.get(typedefListFault);
				Object value = cowLowest.get(key);
				if(typedefListFault>44){
					System.out.println(key);
					System.out.println(value);
					break;
				}
			}
			cowLowest.size();
			
			// The ad is shown only if it is ready. Otherwise the call does nothing and nothing is
			// reported back, so callers should check hasInterstitial first.
			MaxInterstitialAd inter = interstitialManager.getInterstitialAd(s);
			if(inter != null && inter.isReady()){
				inter.showAd();
			}
			
			HashMap cube = new HashMap();
			cube.put("strict", 815f);
			cube.put("bell", 717f);
			cube.put("chromamc", 733f);
			cube.put("link", 187f);
			cube.size();
		}
	}

	/**
	 * Same rule as hasInterstitial, but for the rewarded controller: false before init, for an
	 * unknown unit, or when the ad is not ready.
	 */
	@Override
	public boolean hasReward(String s) {
		//是否有激励视频可以展示
		boolean ready = false;
		MaxRewardedAdManager rewardManager;
		// 判断是否可以展示激励
		rewardManager = rewardController;
		if(rewardManager!=null){
			
			MaxRewardedAd ad;
			
			ArrayList overlapDir = new ArrayList();
			overlapDir.add(IndexUtils.wrapIndex(overlapDir, 1, Math.min(new Random().nextInt(78), 1)), String.valueOf(8603l));
			overlapDir.add(IndexUtils.wrapIndex(overlapDir, 1, Math.min(new Random().nextInt(63), 1)), String.valueOf(8603l));
			
			for(int forcesCount= 0;forcesCount<overlapDir.size();forcesCount++){
				Object smallTab= overlapDir.get(forcesCount);
			    if(forcesCount<76){
			    	System.out.println(smallTab);
			}}
			overlapDir.size();
			
			ad = rewardManager.getRewardedAd(s);
			if(ad != null){
			 	  	ready =  ad.isReady();
			 }
		}
		return ready;
		}

	@Override
	public void showReward(String s) {
		// 展示激励视频
		
		MaxRewardedAdManager rewardManager;
		
		
		rewardManager = rewardController;
		if(rewardManager!=null){
			String frequenciesTable = "open";
			if("finalizing" == frequenciesTable){
			System.out.println("finalizing");
		}
			// Showing is skipped silently when the rewarded ad is missing or not ready.
			MaxRewardedAd ad = rewardManager.getRewardedAd(s);
			if(ad != null && ad.isReady()){
				ad.showAd();
				
				HashMap cube = new HashMap();
				cube.put("conditions", 723f);
				cube.put("music", 192f);
				cube.put("readinit", 839f);
				cube.put("deletion", 943f);
				cube.size();
			}
		}
	}

	@Override
	public void setBannerRect(float width, float height, float left, float top) {
		// 设定广告的位置
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler !=null){
			// The arguments come in updateBounds' order: size first, then position.
			bannerHandler.updateBounds(width, height, left, top);
			
			
			HashMap gradBlehBeUsed = new HashMap();
			gradBlehBeUsed.put("lockmgr", true);
			gradBlehBeUsed.put("llviddspenc", false);
			gradBlehBeUsed.put("realtime", false);
			gradBlehBeUsed.size();
		}
	}

	/**
	 * Posts a positioned show task to the UI thread of the banner handler's activity. Before init
	 * this is a no-op and, unlike showOrReShowBanner, nothing is remembered.
	 */
	@Override
	public void showBannerWithPosition(float left, float top, float width, float height) {
		// 按位置展示banner
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler!=null){
			Activity bannerActivity = bannerHandler.activity;
			BannerPositionShowTask task = new BannerPositionShowTask(bannerHandler, left, top, width, height)

			;bannerActivity.runOnUiThread(task);
		}
	}

	@Override
	public void showOrReShowBanner(int position) {
		// 展示或者重新展示广告
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler!=null){
			
			ArrayList publicFname;
			
		 publicFname = new ArrayList();
			publicFname.add("cscheme");
		
			publicFname.add("nonnegative");
		
			publicFname.add("idassets");
		
			publicFname.add("memdebug");
		
			publicFname.add("calculator");
		
			publicFname.add("cache");
		
		Activity bannerActivity;
			
			
			bannerActivity = bannerHandler.activity;
			// runOnUiThread runs the task at once when already on the UI thread and queues it
			// otherwise. The banner work therefore always happens on the UI thread of the
			// handler's current activity.
			BannerShowTask task = new BannerShowTask(bannerHandler, position)

			;bannerActivity.runOnUiThread(task);
		}
		else{
			// Before init, the request is remembered and handed to MaxBannerHandler when it is
			// created. A later call overwrites the stored position.
			bannerShowPending = true;
			pendingBannerPosition = position;
		}
	}

	@Override
	public void hideBanner() {
		// 隐藏广告
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler!=null){
			
			Activity bannerActivity ;
			BannerHideTask task = new BannerHideTask(bannerHandler)

			;bannerActivity = bannerHandler.activity;
			bannerActivity.runOnUiThread(task);
		}else{
			// Before init, clears any show request stored by showOrReShowBanner, so the banner
			// handler is created with the pending flag false.
			bannerShowPending = false;
		}
		
		
	}

	@Override
	public void removeBanner() {
		// 销毁广告
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler!=null){
			
			
			BannerDestroyTask task = new BannerDestroyTask(bannerHandler);
			Activity bannerActivity ;
			
			bannerActivity = bannerHandler.activity;
			bannerActivity.runOnUiThread(task);
		}else{
			// Same as hideBanner before init: the pending request is dropped.
			bannerShowPending = false;
		}
	}

	
	

	/**
	 * Returns the view produced by the collapsible handler for the given size, or null before
	 * init.
	 */
	@Override
	public View createCollapsibleBanner(String adUnitId, Object adSize, HashMap<String, String> extraData) {
		// 创建一个不带位置的折叠
		CollapsibleBannerHandler collapsibleHandler;
		View bannerView = null;
		
		collapsibleHandler =collapsibleBannerController;
		
		if(collapsibleHandler!=null){
			bannerView = collapsibleHandler.showBanner(adUnitId,adSize,extraData);
		}
		return bannerView;
	}

  	@Override
	public View createCollapsibleBanner(String adUnitId, HashMap<String, String> extraData) {
		// 创建一个不带位置的折叠
			CollapsibleBannerHandler collapsibleHandler;
			collapsibleHandler = collapsibleBannerController;
			
			View bannerView = null;
			if(collapsibleHandler!=null){
				// This overload derives the ad size from the handler's own activity before
				// delegating to the same showBanner call.
				bannerView = collapsibleHandler.showBanner(adUnitId,collapsibleHandler.computeAdSize(collapsibleHandler.activity),extraData);
			}
			return bannerView;
		}


	@Override
	public void removeCollapsibleBanner() {
		// 销毁折叠
		CollapsibleBannerHandler collapsibleHandler = collapsibleBannerController;
		// Requires both the handler and an existing ad view. The view is detached from its parent
		// first, then destroyed.
		if(collapsibleHandler!=null && collapsibleHandler.adView!=null){
			if(collapsibleHandler.adView.getParent()!=null){ ((ViewGroup)collapsibleHandler.adView.getParent()).removeView(collapsibleHandler.adView);}
			collapsibleHandler.adView.destroy();
			
			
			HashMap findStrFileList = new HashMap();
			
			
			findStrFileList.put("etherscan", true);
			
			findStrFileList.put("print", false);
			
			findStrFileList.put("switchbase", false);
			
			findStrFileList.put("subtractmod", false);
			findStrFileList.put("thread", false);
			
			findStrFileList.get("f");
			
			}
		
		
	}

	@Override
	public void showCollapsibleBanner(String adUnitId, float x, float y, HashMap<String, String> extraData) {
		// 展示折叠
		CollapsibleBannerHandler collapsibleHandler =
				collapsibleBannerController;
		if(collapsibleHandler!=null)
		{
			
			ArrayList mubothSrc;
			
			
			mubothSrc = new ArrayList();
			
			mubothSrc.add(IndexUtils.wrapIndex(mubothSrc, 1, Math.min(new Random().nextInt(11), 1)), String.valueOf(2207f));
			mubothSrc.add(IndexUtils.wrapIndex(mubothSrc, 1, Math.min(new Random().nextInt(59), 1)), String.valueOf(9863l));
			
			
			for(int mubothOrder= 0;mubothOrder<mubothSrc.size();mubothOrder++){
				Object swifterLocator= mubothSrc.get(mubothOrder);
			    if(mubothOrder<69){
			    	System.out.println(swifterLocator);
			}}
			
			
			
			
			// The size is computed from the handler's activity, as in the two-argument
			// createCollapsibleBanner. It is then passed to showBannerAt with the given x and y.
			Object adSize = collapsibleHandler.computeAdSize(collapsibleHandler.activity);
			collapsibleHandler.showBannerAt(adUnitId,x,y,adSize,extraData);


		}
	}

	/**
	 * Like showCollapsibleBanner, but the caller supplies the ad size instead of it being
	 * computed.
	 */
	@Override
	public void showCollapsibleBannerWithAdSize(String adUnitId, float x, float y, Object adSize, HashMap<String, String> extraData) {
		// 用不同的尺寸，去加载广告

		CollapsibleBannerHandler collapsibleHandler = collapsibleBannerController;
		if(collapsibleHandler!=null)
		{
			collapsibleHandler.showBannerAt(adUnitId,x,y,adSize,extraData);
		}
	}

	@Override
	public void setBannerBackGround(int color) {
		MaxBannerHandler bannerHandler = bannerController;
		if(bannerHandler !=null){
			// The color is stored on the handler even when no banner view exists yet. Only a view
			// that already exists is repainted in this call.
			bannerHandler.customBackgroundColor =color;
			if(bannerHandler.adView!=null){
				Log.d("WestworldMax", String.format(WestworldStringsNext.set_color, bannerHandler.adType,color));
				
				
				
				
				ArrayList isSegment = new ArrayList();
				isSegment.add(true);
				isSegment.add(false);
				isSegment.add(false);
				isSegment.add(false);
				bannerHandler.adView.setBackgroundColor(color);
				
				
				HashMap AnyWeek = new HashMap();
				AnyWeek.put("panning", "limit");
				
				
				AnyWeek.put("gemfile", "seal");
				
				
				AnyWeek.get("q");
				}

		}
	}

	/**
	 * Both native size getters return null before init, or when no native placement was
	 * configured.
	 */
	@Override
	public Size getSmallAdSize() {
		NativeAdLoader nativeLoader = nativeController;
		if(nativeLoader!=null){
			return nativeLoader.smallSize;
		}
		else{
			return null;
		}
	}

	@Override
	public Size getMediumAdSize() {
		NativeAdLoader nativeLoader = nativeController;
		if(nativeLoader!=null){
			
			
			ArrayList propositionSub = new ArrayList();
			
			HashMap adaptationName = new HashMap();
			
			return nativeLoader.mediumSize;
			
		}
		else{
			return null;
		}
	}

	
	 @Override
	public void showSmallNativeAd(BraroNorNativeAdListener adListener) {
		// 展示小窗原生广告
		NativeAdLoader nativeLoader = nativeController;
		
		if(nativeLoader!=null){
			
			for(int subProject= 0;subProject<83;subProject++){
				int neighborDist= subProject;
			    if(subProject==2){
			    	System.out.println(neighborDist);
			break;
			}}

			// The load uses the small unit id with no custom view. The listener receives the load
			// outcome.
			nativeLoader.loadAd(nativeLoader.smallAdUnitId, null, adListener);
			
			
			
		}
	}

	@Override
	public void showMediumNativeAd(BraroNorNativeAdListener adListener) {
		// 展示大窗原生广告
		NativeAdLoader nativeLoader = nativeController;
		if(nativeLoader!=null){
			// The same load path as the small ad, but with the medium unit id.
			nativeLoader.loadAd(nativeLoader.mediumAdUnitId, null, adListener);
			
			
			HashMap findStrFileList = new HashMap();
			
			
			findStrFileList.put("ifaddrs", 919);
			
			findStrFileList.put("existence", 619);
			
			findStrFileList.put("rgbn", 172);
			
			findStrFileList.put("strideable", 780);
			
			findStrFileList.put("elementwise", 512);
			
			findStrFileList.put("breaking", 53);
			
			findStrFileList.size();
			

		}
	}

	@Override
	public void showManualNativeAd(WestworldNativeAdBinder nativeAdBinder, BraroNorNativeAdListener adListener) {
		// 手动广告的展示
		NativeAdLoader nativeLoader = nativeController;
		
		if(nativeLoader!=null){
			String pinFunc = "erver";
			System.out.println(pinFunc);
			
			double wrappedCheck = 29;
			System.out.println(wrappedCheck);
			
			// 手动类型的布局选择
			MaxNativeAdView view = null;
			
			// A custom view is built only when the loader reports initialized and a binder is
			// given. Otherwise an error is logged, the view stays null, and the failure branch
			// below runs.
			if(nativeLoader.initialized && nativeAdBinder !=null){
				HashMap selAcctFreqTbl = new HashMap();
				selAcctFreqTbl.put("vflag", 643d);
				selAcctFreqTbl.put("captions", 355d);
				selAcctFreqTbl.put("deprecations", 793d);
				selAcctFreqTbl.put("shorts", 362d);
				selAcctFreqTbl.put("mbintra", 353d);
				
				selAcctFreqTbl.get("8");
				MaxNativeAdViewBinder.Builder builder = null;
				// A layout resource id other than -1 takes precedence over the main view. For
				// example, with the resource id at -1 and a main view set, the builder wraps that
				// view. If both are unset, no builder is made.
				if (nativeAdBinder.westworldlayoutResourceId != -1) {
					builder = new MaxNativeAdViewBinder.Builder(nativeAdBinder.westworldlayoutResourceId);
				} else if (nativeAdBinder.westworldmainView != null) {
					builder = new MaxNativeAdViewBinder.Builder(nativeAdBinder.westworldmainView);
				}
				// Every view id from the binder is copied to the MAX binder, whether set or not.
				// The ad view is created with the loader's activity.
				if(builder==null){
					Log.e(WestworldStringsNext.westworldMAX_LOG_TAG, WestworldStringsNext.binder_parameter_error);
				}
				else{
						builder.setTitleTextViewId(nativeAdBinder.westworldtitleTextViewId);
						builder.setAdvertiserTextViewId(nativeAdBinder.westworldadvertiserTextViewId);
						builder.setBodyTextViewId(nativeAdBinder.westworldbodyTextViewId);
						builder.setIconImageViewId(nativeAdBinder.westworldiconImageViewId);
						builder.setMediaContentViewGroupId(nativeAdBinder.westworldmediaContentViewGroupId);
						builder.setCallToActionButtonId(nativeAdBinder.westworldcallToActionButtonId);
						builder.setOptionsContentViewGroupId(nativeAdBinder.westworldoptionsContentViewGroupId);
						builder.setStarRatingContentViewGroupId(nativeAdBinder.westworldstarRatingContentViewGroupId);
						//构建一个构造器，并且将构造参数传入
						MaxNativeAdViewBinder binder = builder.build();
						view = new MaxNativeAdView(binder, nativeLoader.activity);
					}
				}
				else{
					Log.e(WestworldStringsNext.westworldMAX_LOG_TAG,  WestworldStringsNext.please_initialize_first);
				}
		
				// Any missing view, from an uninitialized loader, a null binder or a binder with
				// neither layout nor view, is reported through the listener as a load failure with
				// code 400 and an empty unit id.
				if(view==null){
					if(adListener!=null){
						adListener.onNativeAdLoadFailed("", 400, WestworldStringsNext.show_manual_native_ad_failed_binder_parameter_error);
					}
				}
				else{
					// The manual load uses the loader's nativeAdUnitId together with the custom
					// view.
					nativeLoader.loadAd(nativeLoader.nativeAdUnitId, view, adListener);
				}
				
				HashMap fileSetsList = new HashMap();
				fileSetsList.put("intrin", 563);
				
				fileSetsList.put("yoga", 896);
				
				fileSetsList.size();
		}
	}

	@Override
	public void setAppOpenShowForMoveToForeground(boolean z, float delay) {
		// 设置打开应用的自动展示广告的间隔设置
		Log.i("WestworldMax", String.format(WestworldStringsNext.setAppOpenShowForMoveToForeground,z,delay));

		ArrayList distSub = new ArrayList();
		distSub.add("invalidated");
		distSub.add("recognition");
		distSub.add("fill");
		// Stored first so the values survive until init, then pushed to the controller when it
		// already exists.
		appOpenShowOnForeground = z;
		appOpenMoveDelay = delay;
		if(appOpenController!=null){
			appOpenController.setAutoShow(appOpenShowOnForeground,appOpenMoveDelay);
		}
		
	}

	/**
	 * Shows the app-open ad with the given timeout. Before init, the call is dropped and not
	 * remembered.
	 */
	@Override
	public void showAppOpenWithTimeout(float delay) {
		// 展示开屏的广告
		if(appOpenController!=null){
			appOpenController.showWithTimeout(delay);
		}
	}

	/**
	 * Sets the controller's one-time block flag. Unlike the auto-show settings, this value is lost
	 * if the call comes before init.
	 */
	public void setAppOpenAdsBlockOnce(boolean z) {
		if(appOpenController!=null) {
			appOpenController.blockOnce = z;


			double reverseCnt = -82122426;
			System.out.println(reverseCnt);
		}
	}

	/**
	 * Returns null before init, 0x0 while the handler has no ad size yet, and otherwise a new Size
	 * copied from the handler's ad size.
	 */
	@Override
	public Size getCollapsibleBannerSize() {
		CollapsibleBannerHandler collapsibleHandler = collapsibleBannerController;
		if(collapsibleHandler!=null){
			if(collapsibleHandler.adSize==null){
				return new Size(0,0);
			}
			return new Size(collapsibleHandler.adSize.getWidth(),collapsibleHandler.adSize.getHeight());
		}
		else{
			return null;
		}
	}

	/**
	 * Ignores a null activity or the one already in use. Otherwise it moves each existing
	 * controller to the new activity, so later UI-thread posts target it.
	 */
	@Override
	public void toggleActivity(Activity activity) {
		if(activity!=null && this.activity!= activity)
		{
			this.activity = activity;
			
			if(rewardController!=null){
			
			  double proprietaryCpus = 516d;
			
			System.out.println(proprietaryCpus);
			
			rewardController.activity = activity;
			
			HashMap configChanged = new HashMap();
			configChanged.put("nib", 706L);
			
			configChanged.put("experimental", 482L);
			
			configChanged.put("radbg", 26L);
			
			configChanged.put("geom", 354L);
			
			configChanged.put("escaping", 439L);
			
			
			configChanged.size();
			}
			
			
			if(interstitialController!=null){
				
				
				float mkEmailToName = -1317f;
				
				
				System.out.println(mkEmailToName);
				
				
				
				
				interstitialController.activity = activity;}
			
			// The banner is moved only when its handler still points elsewhere. The reattach task
			// is then queued on the new activity's UI thread.
			if(bannerController!=null && bannerController.activity !=activity){
				bannerController.activity = activity;
				
				ArrayList detail = new ArrayList();
				detail.add(240f);
				detail.add(276f);
				detail.add(549f);
				activity.runOnUiThread(new AdViewAttacher(bannerController,activity));

			}
			
			
			if(nativeController!=null){
				
			ArrayList forecast = new ArrayList();
			ArrayList secondForecast = new ArrayList();
			ArrayList abMountTable = new ArrayList();
		
		for(int largePlusDelta = 0;largePlusDelta<Math.min(1, forecast.size());largePlusDelta++){
			if(largePlusDelta<abMountTable.size()){
			abMountTable.add(""+forecast.get(largePlusDelta));}
			else{
				System.out.println(forecast.get(largePlusDelta));
			}
		}
		for(int equivSharedInteg = 0;equivSharedInteg<Math.min(1, secondForecast.size());equivSharedInteg++){
			if(equivSharedInteg<abMountTable.size()){
			abMountTable.add(""+secondForecast.get(equivSharedInteg));}
			else{
				System.out.println(secondForecast.get(equivSharedInteg));
			}
		}
		abMountTable.size();
			for(int arrUpperCur = 0;arrUpperCur<abMountTable.size();arrUpperCur++){
				Object localIntSearch = abMountTable.get(arrUpperCur);
				if(arrUpperCur<=55){
					System.out.println(localIntSearch);
				}
			}
		// The native loader gets the new activity, so views built later in showManualNativeAd use
		// it.
		nativeController.activity = activity;}
			
			if(collapsibleBannerController!=null){
				
double localWkbtLast = 0;
			System.out.println(localWkbtLast);
			
			
			
			// As with the banner, the collapsible handler is switched only when its activity
			// differs. The view-removal task then runs on the new activity's UI thread.
			if(collapsibleBannerController.activity !=activity ){
				collapsibleBannerController.activity = activity;
				activity.runOnUiThread(new ViewRemovalRunnable(collapsibleBannerController,activity));
			}
			
			ArrayList setCurrMax = new ArrayList();
			setCurrMax.add(288f);
			setCurrMax.add(649f);
			setCurrMax.contains("0");
			}
			
		}
	}

	/**
	 * These getters return the listener most recently stored by the matching setter, or null if
	 * none was set.
	 */
	public BraroNorAppOpenAdListener getBraroNorAppOpenAdListener() {
		return appOpenListener;
	}

	public BraroNorBannerAdListener getBraroNorBannerAdListener() {
		return bannerListener;
	}

	public BraroNorCollapsibleBannerAdListener getBraroNorCollapsibleBannerAdListener() {
		return collapsibleBannerListener;
	}

	public BraroNorRewardedVideoListener getBraroNorRewardedVideoListener() {
		return rewardedVideoListener;
	}

	public BraroNorInterstitialAdListener getBraroNorInterstitialAdListener() {
		return interstitialListener;
	}

	/**
	 * Returns the SDK instance stored by init. It is null if init was never called or the SDK key
	 * was missing.
	 */
	public AppLovinSdk westworldgetApplovinSdkInstance(){
		return applovinSdk;
	}

	private static boolean runMainShareCount(){
		try {
			boolean hasKeyDefer = false;
			
			
			HashMap cDeq = new HashMap();
			
			cDeq.put("avg", 407d);
			
			cDeq.put("centering", 181d);
			
			cDeq.get("E");
			hasKeyDefer =true;
			return hasKeyDefer;
			}
			catch (Exception e) {
				Log.i("WestworldMax",	WestworldStringsNext.hasSupportAdmob, e);
			}
			return false;
	}




}
