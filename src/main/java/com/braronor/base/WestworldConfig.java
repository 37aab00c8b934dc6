/*
 * Mutable settings object handed to WestworldModuleFactory.westworldinit, with every field public
 * and set by whoever builds it. Keys, ids and URLs default to empty strings and banner sizes to
 * -1, while the two maps stay null until someone assigns them. Nothing here checks values, so an
 * empty string reaches its readers as is.
 */
package com.braronor.base;

import java.util.HashMap;

public class WestworldConfig {

  public String 	gameName = "demo";
  /**
   * debug starts as true, so a config built without overrides has debug turned on.
   */
  public boolean 	debug = true;
  public boolean 	chn = false;
  public int 		bannerHeight = -1;
  public int 		bannerWidth = -1;

  public String 	androidAdjustAppkey = "";
  /* Adjust event id */
  public String 	androidAdjustGameStart = "";
  public String 	androidAdjustRegister = "";
  public String 	androidAdjustLogin = "";
  public String 	androidAdjustAddToCart = "";
  public String 	androidAdjustInitCheckout = "";
  public String 	androidAdjustPurchase = "";
  public String 	androidAdjustSubscription = "";
  /* Appsflyer key */
  public String 	androidAppsflyerkey = "";
  /* RYSDK */
  public String 	androidRychannel = "";
  public String 	androidRykey = "";

  /* topon */
  /* global */
  public String 	androidTopOnAppid = "";
  public String 	androidTopOnKey = "";
  /* banner */
  public String 	androidToponBannePlacementId = "";
  /* interstitial */
  public String 	androidToponInterstitialPlacementId = "";
  /**
   * The map strings sit next to their placement ids but are not parsed in this class.
   */
  public String 	androidToponInterstitialMap = "";
  /* video */
  public String 	androidToponRewardPlacementId = "";
  public String 	androidToponRewardMap = "";
  /* open app ad */
  public String 	androidToponAppOpenPlacementId = "";

  public String 	androidBuglyId = "";

  public String 	androidToponNativeSmallPlacementId = "";

  public String 	androidToponNativeMediumPlacementId = "";

  public String 	androidToponNativeManualPlacementId = "";

  /* ad tag */
  public String 	adtag = "";

  public String 	itemResult = "";

  public String 	dataUpdateProject = "";

  public String 	westworldgameUrl = "";

  public String gameUrl = "";

  public String dataUpdateUrl = "";

  public String adUrl = "";

  public boolean flowSettingEnabled = false;

  /* agreement */
  public String privatePolicyUrl = "";

  public String termsServiceUrl = "";

  /**
   * Null until assigned, unlike the string fields, so readers must check before use.
   */
  public HashMap<String, Double> interval_aManifestDict;

  public HashMap<String, Float> reviewAnimationDictionary;
}
