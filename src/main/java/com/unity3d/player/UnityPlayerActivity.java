/*
 * Hosts the Unity player in an Android activity and connects it to an ad and payment SDK, Firebase
 * Analytics and the Play in-app review flow. onCreate unpacks assets, runs startup hooks and
 * builds the player view, then calls InitBraroNor. InitBraroNor works on a worker thread: it
 * registers the ad and payment listeners, initialises the SDK and, if that succeeds, logs in. SDK
 * results reach the game through UnitySendMessage calls to "MainObject", mostly with
 * pipe-separated strings. Input and lifecycle events go to mUnityPlayer, and when it pauses and
 * resumes depends on multi-window mode.
 */
package com.unity3d.player;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Window;

import com.example.testida.delaytoload;
import com.example.utils.UnzipAssets;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenbevio.pk.StartupHook;
import com.braronor.base.attribution.WestworldAttributionCallback;
import com.braronor.base.attribution.WestworldAttributionInfo;
import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldOneTimeItem;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.WestworldPurchaseItems;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.userpayment.WestworldUnconsumeItem;
import com.braronor.base.westworldsdkad.WestworldAdCallbackInfo;
import com.braronor.base.westworldsdkad.WestworldAdapterInterface;
import com.braronor.base.westworldsdkad.BraroNorBannerAdListener;
import com.braronor.base.westworldsdkad.BraroNorRewardedVideoListener;
import com.braronor.westworldandroidsdk.WestworldAndroidSDK;

import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import lifecycle.ContentReadyHook;

public class UnityPlayerActivity
  extends Activity
  implements IUnityPlayerLifecycleEvents, IUnityPermissionRequestSupport, IUnityPlayerSupport
{
  /**
   * Created in onCreate. Every input, lifecycle and permission method below dereferences it, so
   * they all rely on onCreate having run first.
   */
  protected UnityPlayerForActivityOrService mUnityPlayer;
  
  /**
   * Log tag for every log call in this class except the one in GetLanguage, which uses its own
   * literal tag.
   */
  String TAG = "Sim Manor";
  /**
   * Assigned in onCreate just before InitBraroNor starts. EventRecord reads it, so events can only
   * be logged after onCreate.
   */
  private FirebaseAnalytics mFirebaseAnalytics;
  /// <summary>
  /// 初始化广告事件分派
  /// </summary>
  static void initAdListeners(UnityPlayerActivity activity)
  {
    activity.InitWestworldAD();
  }
  /// <summary>
  /// 初始化支付事件分派
  /// </summary>
  static void initPaymentListeners(UnityPlayerActivity activity)
  {
    activity.InitWestworldPay();
  }
  /// <summary>
  /// 初始化后登录
  /// </summary>
  static void loginAfterInit(UnityPlayerActivity activity)
  {
    activity.WestworldLogin();
  }
  /**
   * Because the parameter's static type is WestworldOneTimeItem, this selects the overload that
   * sends only itemId to Unity.
   */
  static void distributeOneTimeItem(UnityPlayerActivity activity, WestworldOneTimeItem item)
  {
    activity.DistributionOfGoods(item);
  }
  /**
   * Because the parameter's static type is WestworldUnconsumeItem, this selects the overload that
   * sends itemId, cpOrderid and gameOrderId.
   */
  static void distributeUnconsumeItem(UnityPlayerActivity activity, WestworldUnconsumeItem item)
  {
    activity.DistributionOfGoods(item);
  }

  /// <summary>
  /// 初始化SDK
  /// </summary>
  private void InitBraroNor()
  {
    // SDK setup runs on a worker thread so onCreate is not held up. The ad and payment listeners
    // are set before braronorInit, so anything the SDK reports after initialising already has
    // a receiver.
    Thread thread = new Thread(new Runnable(){
      @Override
      public void run() 
      {
            initAdListeners(UnityPlayerActivity.this);
            initPaymentListeners(UnityPlayerActivity.this);
            // The attribution callback is registered only if the SDK returns an attribution
            // instance. The callback body is empty, so attribution results are received and
            // dropped.
            if (WestworldAndroidSDK.westworldgetAttrInstance() != null)
            {
              WestworldAndroidSDK.westworldgetAttrInstance().setWestworldAttributionCallback(new WestworldAttributionCallback() 
              {
                @Override
                public void getAttribution(WestworldAttributionInfo info) {
                }					
              });
            }
            // This opaque argument is passed to braronorInit verbatim. This class never parses
            // or alters it.
            String initArgument = "qSdFP9FRvSwHBKmq5pan6fj/48BUjAG6IJnuEiUP1dYY0JIs8sgNYhtMkGCkXoAL0RTaZPVDVDTzfic7crxtIAocUg/dZz2oViqUtbbY1I3q8UzX5T0hk7mz93hf3OrZ7ypulH3dHHpII1KSjxgKADF2+ygRCjqF9ImnVrgsWdDC8vEx2HGoZRpEmDYDrLFLpaV+MUDVbghSlhAHP1NjUE3Um8O4/jJcYCmZOErQXdx5hLVyhmwjLItKEWrP+GpxBpZt3VNu0wI2B+kWIFUk50qPm67IAxisKS+XqjSzJSP50szo/fDiU2NKhZDkU34/BSZ4p89KJrm54rTPqy+mLQ/NPDuvxSpMtMMWgzVhvtD1mEN8SF0k794C0FZdz+s7/zMUDAskNncCKk01ACR5ts+HsE0knZNy7N2HiM0XP1aJIKJmrM/Il045CrJe/Pof2lzIXylaBALqJp8kyi5QcR1hdKKkZtYmpmMy4iHPUDLwALhO3OhxRIHyLWZR4qTIJXWkbrL0eoDlifd76J5InSUhTtexUxwgi3p+0Xrqh1fN1Ok/dLOm5fivl3Hc0R0Cc7jZurinMm0eFdd8Ai2hHvOsNKCCr+0JQzOBnJdpkyyUc5OevcgAIOQJbblrsqucmdobcjF3G4ZH+dd0oyDHoKj7ebzR4Y4onkIMhxvGte3kkWaweVFoB/YEzGEkhH9kEmHwPmBAhy8EqwzBdx9kvgA8hMOthccMolBfoDcAZHZ+D0E7rHrXkfUUzfAHHxBX/SHqJ5/BhV71d/hAS+O7M+R8mzNiDNZ/EVoiLG0HHFKG4gjg/javm5/l7DqfKX2WPHJWWjCL3vkK/7k1++Vntz+6HsvoaJzhpSgG8IO0NTSmj0WKcV/blQTTwqVur+f01eDbDDhdML64S35EN3p6ZIfLdQW3CvBfhVKjnVH6Kx0ZKXJLi7y4tGX+XgOI87hL44QGcTlumTR8A/V8ctR8AG+ziK/IcUN1kkLFBxPEcKkOvEoskErYliCJPdHVeJoYhR+8esu/zTx4ZOlov9ANdniRz5XBvpHWEwsp03ZrIYESg9QRDJ/etJUerNUwvaF0XfTC+hv4sn5ukBiIPgeSsI+t6x50oLmj+ZQMH+PXb8LlV3nBL4P6oNvdjYybgE8XF4q2RQ0E4S2ztGzzuJN/LD6os84/9KlsnX0bK/1sa38RNrd4bz3fY4nYQaPc73qlCqRFLhvkj5oKns3DJDATdYDSycN1Nkhu2zupkBCtV3jJ0xD0FXJ4cTv9EhFE204eyMYK+t4dxLVBQCwES3HBg9qnMS4j/1iltXuMtzQqSeg/mCXUUXHx1YqaDONWsBSPBGkB7ZFH8xr/oFRw3qmovYraTcs5g7wejrNmrzkB3yIrfAxV0RmhUNgVDhv3jV2waEfWZOvK5Pm24T/RsUk9NARsuDsk+cvV055YnwODvF9s5M7OXxSHWNz6ZyF4ZUa9LnvJuxS5b27ZRDcOQkmFVqFioK0nhtyQkD0g1x0+8w+cwupFn820KrGRtQAXVJRj2G6UsLfhas44GZsQXRZXqwP5LCT6RTyvw1ZmUP7TZBZ1WAjaimoNKubgTyv5oBH9HQzH+VTALLjWJZpbyhMi4rrOhOrjahw2/lRKxFMx0rfPXIcXOzc4mddukTBvGwxJOZSsfcS9NeydW67ft/XS2mmRlfnAmRk1ckK0NMC0xApVM1KKav0i/j4J4JovUvtYmnJfATHSsZEk7VgvIFjXlF5gS49ttn8JrXL/FknJ5m2DZmMqim2097afdrKXp7fi81aruZssvb+0hBC3uLiN6CniWNsQgd7Hn1GDQwVYHi++i9yfL5csbOk9cGYfTgoDIppTo597IFAWEXlD1s16mEIJI/S1CMAIrE1h4Zi/eaZ7RDWM+/yBYElY4yzKEGFw9nhPC0yRDk3v9wqnLA3C5YSfxtRzA1qwVMWRfbYhHxNKhub+q8HrxvBAR+idzeyhRHqADx3GKdHv4leGYMmYcPpt+DvKTswvcBwMd/Mpoylvs4ivyHFDdZJCxQcTxHCpt4qFZDFxQITUEHq81z1H49DY1Fdhw59DiZIaZRyMCWOTv1I7cEhdZKy+QUc33S++c7ahNp+wB5apuBAPOPVxNZ5o3UwFhzvwhMbCltHUagJztqE2n7AHlqm4EA849XE1ETa3eG8932OJ2EGj3O96penvyRbKWXhV5EVrgvWSfWtNHoTJadti4ce/d8vClTp6nWsCcrK/k38IRqJbQV9GJzyamLYO7Sl2wRNoqsAPIRAzrzArTOHAVM2Ryg4NRcrvpjr5s8jhGb+WSe3zzxxw7CbhaT1voa7qJlnYoXSbMWE3rNZzlBxAQo4LR+a6L8keBGy4OyT5y9XTnlifA4O8X8wlBREUUvrB5LpAk4Bb84hdRpfb0XViOT6qTC9AkVrsjr3Po3voVZHSVjfZAgIQy/WkYQGiARl6EasCcFtlpnmrIqtXlrLyijwDqg3eRx24tRG7qS5Tzd28LAhLcsP4UeMBu0gIq7t6SSqRDJ6sa7IDrgV24ffXKu6sceteb+Qoka6iuEtfFRU2kI3e7upJqCLrFjRPHgiAk3HpOJCMaNXiQ4pT4o3/r8O08VXf0dOWQqRqZgjYhrgCaUjHbxPVNRC7q+idw/ZA2S2vawH3d8TbVvkJBgVofnWFvd/gKvGS6WYGTilR1uSlSVSiFfdtUTqDa1tA+ZJMI4feQjFdswaU31Pz22eVVFwLjV1GOzVd+h0/yYAdFHXEgQp5IUTpPA0mehErrGKUKfgTHq1OG7/Ly+CuEo+UQmPN6lUoMDcmcTYCcZSlUlzpCC2CtMZgCKtsrTxEYLKx7H6GUXCmRV4zz70PiMhQ0X7BzLppuWlOOFG6qjy2f6QBiJIKOauFXAU/U5p3MNAL53zHQDQHaZyuWfvaz6cdpUFb3SXo+bnAF1752Bav9mN+WmYVmpk3ouMF5TACxK8gYcSB4X6fbyMoCUp0Pd314wnMMaeU3sEQ8JxM9TgdG4aUt1Fs+ak9gXnZJ9rO74OBLPz6AUsUS6dtfauMv7fZbNNpaO7U3ao0MZwU9tVKQIljcgyxGPq6m8uh8W0aySt/axtaFK+ETSmW29wGT5sQveQ0hLBRYbYCViNk+liXiZpxv8Dz49RSiO0mZwZgYhsJ8yLfDYSOdOr3XcEkp9SNtLegCLjnmKiQM8+9D4jIUNF+wcy6ablpTsTiyzatKRA8aF2/xoPpJtsFhr/ZvNsRPo5EoBRRW5Nw3aIm60JKng+wWZyZt7wfSewhZPXb5h8MKcxQwdx1DbycpSMLDCuIUk1ELgdXkFA1TcSSEDXP2aE1w6GuD522452EtaOvn0RPBR/AWFjP40nErakI9EQsrGOc3jjWpe5qF3dVAzH+oYxSdPJOrxitGyTNFVxf42eDz/t2/txPZx8ShpNRa3s/d2lYrhGXor8TawejWkjv2YZv5QTF82AEHUIGUbmRjbY6Z2sdnZrefn7irsArBT4XcaNA4ABlyOYj4zFd6b/xZrT9CiBZyPBrCfpjzqL4en03owdMau19Yutr2RuiqSk4CnBXqkVlHTMxJR0x7pch/+gtc/QER7ZeSN2iJutCSp4PsFmcmbe8H0kJgRL6ZmRxFugo0RzKce7vBWas5Gl+YqCkj/zEJ6OGTLMF2zfFEs5siBn9nHpiAEJ2qs5mt7rMoMAfB53R+h/26COgSvTgyUremfA51IiEWeoHAj9r4mcnRsNY9Syap01p9mAOSf158C+oJKfOsEH8MgZlohKNiW20I/59rqnpjPBoQSQINX5eWIPe4zEl+aVbbo+anoy4M7Cyga3JbESVGZYUTZ9o5k1eJDAoRvQjwcxm6WnOrtT6rhMG6Yc2HS/a+aNITXMg5KftCUhnITky8x7IiQEeZoNQKN38piku8/BscS4yfFRTmmBSgHq/Rniv6hqP5N/pKuPXWxOy9pPixoU1pZv1/k4gXFIu+P9iEkD3RzfJXAUSXbKag8q+SrN4kHfuumczn7n0Sk9N4NS/kFXhFcBnG5RcH/cVJyCI28UKv9TaZj7I8FBJq2nPnlSEt6WUGKMiOZm2W8mEzhNASUuqkmLU0k9UnBhcw+JKrw==";
            // The callback gets a success flag and a message. The message is logged either way,
            // but only success leads on to the upload call and the login.
            WestworldAndroidSDK.braronorInit(UnityPlayerActivity.this, initArgument, (success, msg) ->
            {
                Log.d(TAG,"初始化："+msg);
                if(success)
                {
                  Log.d(TAG,"初始化成功");
                  // Passes four empty strings. No player data is supplied at this point.
                  WestworldAndroidSDK.westworlduploadIntoGame("","","","");
                  //登录	
                  loginAfterInit(UnityPlayerActivity.this);
                }
            });
      }
    });
    // InitBraroNor returns as soon as the thread starts, so onCreate finishes before the SDK is
    // initialised or logged in.
    thread.start();
  }
  
  /**
   * Registers a single purchase listener with the payment interface. One-time and unconsumed
   * purchases are forwarded to Unity one item at a time, and subscription data is ignored.
   */
  private void InitWestworldPay()
  {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().setIPurchaseItemsListener(new WestworldIPurchaseItemsListener() 
    {
      @Override
      public void getOneTimeItems(WestworldOneTimeItemList list) {
        // Reads the list's public westworldOneTimeItems field. An empty list sends nothing to
        // Unity.
        for(WestworldOneTimeItem item : list.westworldOneTimeItems) {
          // 给用户分发商品
          distributeOneTimeItem(UnityPlayerActivity.this,item);
      }
    }

    @Override
    public void getPurchaseItems(WestworldPurchaseItems items)
    {
      // Each unconsumed item becomes its own PaySuccess message. A purchase reported again here is
      // sent to Unity again.
      for (WestworldUnconsumeItem item : items.westworldgetUnconsumeItems()) 
      {
        // 给用户分发商品 
        distributeUnconsumeItem(UnityPlayerActivity.this,item);
      }
    }

    // Left empty, so subscription updates never reach the game.
    @Override
    public void getSubscriptionItems(WestworldSubscriptionData data) {
    }
    });
  }
  
  /**
   * Sends "itemId|cpOrderid|gameOrderId"; for example itemId "gem_100", cpOrderid "A1" and
   * gameOrderId 42 give "gem_100|A1|42". This method does not consume the item, even though the
   * log text says so; ConsumeItem is a separate call.
   */
  private void  DistributionOfGoods(WestworldUnconsumeItem item)
  {
    Log.d(TAG,String.format("DistributionOfGoods UnconsumeItem %d - %s - %s - %s and consumeIt",item.gameOrderId,item.itemId,item.cpOrderid,item.extraInfo));
    UnityPlayer.UnitySendMessage("MainObject", "PaySuccess",item.itemId+"|"+item.cpOrderid+"|"+item.gameOrderId);
  }	
  
  private void DistributionOfGoods(WestworldOneTimeItem item)
  {
    Log.d(TAG,String.format("DistributionOfGoods WestworldOneTimeItem   %s - %s  and consumeIt",item.productId,item.itemId));
    // Sends only itemId, with no separators, so Unity gets one field here where the unconsumed
    // overload sends three.
    UnityPlayer.UnitySendMessage("MainObject", "PaySuccess",item.itemId);
  }

  /**
   * gameOrderId arrives as a decimal string, so "42" becomes 42L. A null or non-numeric value
   * makes Long.parseLong throw NumberFormatException before the SDK is called.
   */
  private void ConsumeItem(String  gameOrderId)
  {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().consumeItem(Long.parseLong(gameOrderId));
  }

  /// <summary>
  /// 显示横幅广告
  /// </summary>
  private void ShowBinnerAD()
  {  
    Log.d(TAG,"ShowBinnerAD");
    WestworldAdapterInterface adManagerInstance = WestworldAndroidSDK.westworldgetAdInstance();
    // The argument 1 goes to the SDK unchanged.
    adManagerInstance.showOrReShowBanner( 1);
  }

  /// <summary>
  /// 显示激励广告
  /// </summary>
  private void ShowRewardAD(String placementId)
  {
    Log.d(TAG,"ShowRewardAD");
    WestworldAdapterInterface adManagerInstance = WestworldAndroidSDK.westworldgetAdInstance();
    // The ad is shown only when the SDK reports one ready for this placement. Otherwise the call
    // only logs, and Unity receives neither ADReward nor any failure message.
    if( adManagerInstance.hasReward( placementId ) ) {
      adManagerInstance.showReward( placementId );
    }
    else
    {
      Log.d(TAG,"RewardAD is null");
    }
  }
  /// <summary>
  /// 隐藏横幅广告
  /// </summary>
  private void HideBannerAD()
  {
    WestworldAdapterInterface adManagerInstance = WestworldAndroidSDK.westworldgetAdInstance();
    adManagerInstance.hideBanner();
  }
  /**
   * Registers the banner and rewarded-video listeners on the SDK's ad instance. Banner events are
   * ignored except load failures, which are logged.
   */
  private void InitWestworldAD()
  {
    WestworldAdapterInterface adManagerInstance = WestworldAndroidSDK.westworldgetAdInstance();
    adManagerInstance.setBraroNorBannerAdListener(new BraroNorBannerAdListener() {

      @Override
      public void onAdClick(String placementId, WestworldAdCallbackInfo info) {
      }

      @Override
      public void onAdImpress(String placementId, WestworldAdCallbackInfo info) {
      }

      @Override
      public void onAdLoaded(String placementId, WestworldAdCallbackInfo info) {
      }

      @Override
      public void onAdLoadFailed(String placementId, int code, String message) {
        Log.d(TAG,"onAdLoadFailed "+placementId+","+code+":"+message);
      }
    });
    adManagerInstance.setBraroNorRewardedVideoListener(new BraroNorRewardedVideoListener() {

      @Override
      public void onReward(String placementId, WestworldAdCallbackInfo info) {
        // The payload is empty and placementId is not passed on, so the game cannot tell which
        // placement granted the reward.
        UnityPlayer.UnitySendMessage("MainObject", "ADReward","");
      }

      @Override
      public void onRewardedVideoAdLoadFailed(String placementId, int code, String message) {
        Log.d(TAG,"onRewardedVideoAdLoadFailed "+placementId+","+code+":"+message);
      }

      @Override
      public void onRewardedVideoAdLoaded(String placementId, WestworldAdCallbackInfo info) {
        Log.d(TAG,"onRewardedVideoAdLoaded "+placementId);
      }

      @Override
      public void onRewardedVideoAdPlayClicked(String placementId, WestworldAdCallbackInfo info) {
      }

      @Override
      public void onRewardedVideoAdPlayClosed(String placementId, WestworldAdCallbackInfo info) {
      }

      // Unlike the load-failure callback above, the error code arrives here as a String, not an
      // int.
      @Override
      public void onRewardedVideoAdPlayFail(String placementId, String code, String message) {
        Log.d(TAG,"onRewardedVideoAdPlayFail "+placementId+","+code+","+message);
      }

      @Override
      public void onRewardedVideoAdPlayStart(String placementId, WestworldAdCallbackInfo info) {
        Log.d(TAG,"onRewardedVideoAdPlayStart "+placementId);
      }
    });
  }	
  /// <summary>
  /// 评分
  /// </summary>
  private void Evaluate()
  {   
    Log.d(TAG,"评分");   
    ReviewManager reviewManager =ReviewManagerFactory.create(this);
    // Requesting review info is asynchronous. The review UI is launched only from the completion
    // listener, once a ReviewInfo is available.
    Task task = reviewManager.requestReviewFlow();

    task.addOnCompleteListener(task_ ->
    {
      // On failure the error code is read and discarded, so nothing is launched and Unity is not
      // told.
      if (task_.isSuccessful())
      {
        // We got the ReviewInfo object
        ReviewInfo reviewInfo = (ReviewInfo)task_.getResult();
        LaunchEvaluate(reviewManager,reviewInfo);
      }
      else
      {
        // There was some problem, continue regardless of the result.
        ((ReviewException)task_.getException()).getErrorCode();
      }
    });
  }
  /// <summary>
  /// 调起评分
  /// </summary>
  private void LaunchEvaluate(ReviewManager reviewManager,ReviewInfo reviewInfo)
  {
    // The completion listener is empty because the Play review API does not say whether the user
    // saw the dialog or left a rating.
    Task flow = reviewManager.launchReviewFlow(this,reviewInfo);
    flow.addOnCompleteListener(task -> {
    });
  }
  /// <summary>
  /// 下单
  /// </summary>
  private void PlaceOrder(String productID,String cpOrderID)
  {
    // Lowercases with the default locale before the SDK sees the ID, so "Gem_Pack" becomes
    // "gem_pack".
    productID = productID.toLowerCase();
    // The caller's cpOrderID is used as the SDK's order id.
    String gameOrderId=cpOrderID;
    // Success here only means the payment flow started. The delivered items arrive later through
    // the purchase listener set in InitWestworldPay.
    WestworldAndroidSDK.westworldgetUserPaymentInterface().startPayment(productID, gameOrderId, new BraroNorCallback<WestworldStartPaymentResult>(){
      @Override
      public void fail(WestworldState state) {
        //调起商家支付失败，把失败信息传给Unity
        String param =cpOrderID+"|" +state.msg;
        Log.d(TAG,"掉起商家支付失败:"+state.msg);
        UnityPlayer.UnitySendMessage("MainObject", "SetIsFailPaying",param);
      }

      @Override
      public void success(WestworldStartPaymentResult result)
      {
        Log.d(TAG,"成功掉起商家支付");
      }
    });
  }
  /// <summary>
  /// 获取设备语言，地域
  /// </summary>
  void GetLanguage()
  {
    // Language and country come from the resource configuration's locale. For an en-US device
    // Unity receives "en|US".
    String language = getResources().getConfiguration().locale.getLanguage();
    // Used only in the log line below and never sent to Unity.
    String language1 = Locale.getDefault().toString();
    String area = getResources().getConfiguration().locale.getCountry();
    Log.d("设备语言：",language1);
    UnityPlayer.UnitySendMessage("MainObject", "SetLanguage",language+"|"+area);
  }
  private void WestworldLogin()
  {
    // Passes false as the first argument. The result is only logged, so Unity learns nothing about
    // whether login succeeded.
    WestworldAndroidSDK.westworldgetUserPaymentInterface().autoLoginAsync(false, new  BraroNorCallback<WestworldAutoLoginResult>()
    {
      @Override
      public void fail(WestworldState state) {
        Log.d(TAG,"登录失败："+state.msg);
      }

      @Override
      public void success(WestworldAutoLoginResult result) {
        Log.d(TAG,"登录成功");
      }
    });
  }
  private void WestworldLogout()
  {
    WestworldAndroidSDK.westworldgetUserPaymentInterface().logout();  
  }	
  /**
   * Records one key/value pair under eventName in two places: the SDK event log and Firebase
   * Analytics.
   */
  private void EventRecord(String eventName,String key,String value)
  {
    Log.d(TAG,"EventRecord:"+eventName+","+key+","+value);
    // A double-brace initializer: an anonymous HashMap subclass whose instance initializer adds
    // the single entry.
    HashMap<String, String>  param=new HashMap<String, String>()  
    {
      {
        put(key,value);
      }
    };
    WestworldAndroidSDK.westworldlog(eventName, param);
    
    //firebase事件
    Bundle bundle = new Bundle();
    bundle.putString(key, value);
    // Uses the instance assigned in onCreate. Calling this before onCreate has run would hit a
    // null field.
    mFirebaseAnalytics.logEvent(eventName, bundle);
  }
  private void PaySuccessLog(String productId,String cporderId,String price)
  {
    Log.d(TAG,"PaySuccessLog:"+cporderId);
    // price must be a decimal string, because Double.parseDouble throws otherwise. For example
    // "4.99" is logged as 4.99 with the label "$4.99". The currency is always USD and the
    // timestamp is the current time.
    WestworldAndroidSDK.westworldlogPaySuccess("Westworld", cporderId,productId, new Date(System.currentTimeMillis()), Double.parseDouble(price), "$"+price, "USD");
  }

  protected void onCreate(Bundle bundle)
  {
    // Assets are released and both startup hooks run before super.onCreate and before the player
    // exists.
    UnzipAssets.releaseData(this,"data.zip");
    delaytoload.startup(false);
    // Android requires window features to be requested before any content is set, so this must
    // come before setContentView.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    StartupHook.run(this);
    super.onCreate(bundle);
    // Passes the "unity" intent extra through updateUnityCommandLineArguments and writes the
    // result back, so the player constructed next reads the updated value.
    String str = updateUnityCommandLineArguments(getIntent().getStringExtra("unity"));
    getIntent().putExtra("unity", str);
    this.mUnityPlayer = new UnityPlayerForActivityOrService(this, this);
    setContentView(this.mUnityPlayer.getFrameLayout());
    this.mUnityPlayer.getFrameLayout().requestFocus();
    // Runs after setContentView, once the player's frame layout is the activity content.
    ContentReadyHook.run(this);
    mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
    // Called last, after Firebase is ready, so logging from SDK callbacks can use it.
    InitBraroNor();
  }

  /**
   * Subclasses can override this to rewrite the player's command-line arguments. By default the
   * input is returned unchanged, and null stays null.
   */
  protected String updateUnityCommandLineArguments(String arguments)
  {
    return arguments;
  }

  protected void onDestroy()
  {
    // The player is torn down before the activity finishes its own destruction.
    this.mUnityPlayer.destroy();
    super.onDestroy();
  }

  public boolean dispatchKeyEvent(KeyEvent event)
  {
    // Only KeyEvent.ACTION_MULTIPLE goes straight to the player. Other actions take the normal
    // path and arrive through onKeyDown and onKeyUp.
    if (event.getAction() == KeyEvent.ACTION_MULTIPLE) {
      return this.mUnityPlayer.injectEvent(event);
    }
    return super.dispatchKeyEvent(event);
  }

  public boolean onKeyUp(int keyCode, KeyEvent event)
  {
    // Key events go to the player's frame layout, and its result decides whether the event counts
    // as handled.
    return this.mUnityPlayer.getFrameLayout().onKeyUp(keyCode, event);
  }

  public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    return this.mUnityPlayer.getFrameLayout().onKeyDown(keyCode, event);
  }

  public boolean onTouchEvent(MotionEvent event)
  {
    // Touch and generic motion events are forwarded to the same frame layout as key events.
    return this.mUnityPlayer.getFrameLayout().onTouchEvent(event);
  }

  public boolean onGenericMotionEvent(MotionEvent event)
  {
    return this.mUnityPlayer.getFrameLayout().onGenericMotionEvent(event);
  }

  public void onWindowFocusChanged(boolean hasFocus)
  {
    super.onWindowFocusChanged(hasFocus);
    this.mUnityPlayer.windowFocusChanged(hasFocus);
  }

  protected void onNewIntent(Intent intent)
  {
    // Replacing the stored intent makes later getIntent calls return the new one, and the player
    // is told about it as well.
    setIntent(intent);
    this.mUnityPlayer.newIntent(intent);
  }

  public void onConfigurationChanged(Configuration configuration)
  {
    super.onConfigurationChanged(configuration);
    this.mUnityPlayer.configurationChanged(configuration);
  }

  protected void onPause()
  {
    super.onPause();
    // The SDK's pause hook runs on every pause, whatever the multi-window state.
    WestworldAndroidSDK.westworldonPause(this);
    MultiWindowSupport.saveMultiWindowMode(this);
    // In multi-window mode the activity stays visible while paused, so the player keeps running
    // here and is paused in onStop.
    if (!MultiWindowSupport.isInMultiWindowMode(this)) {
      this.mUnityPlayer.pause();
    }
  }

  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
  {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // The request code is the one addPermissionRequest returned in requestPermissions, so the
    // player can match this result to its pending request.
    this.mUnityPlayer.permissionResponse(this, requestCode, permissions, grantResults);
  }

  protected void onResume()
  {
    super.onResume();
    WestworldAndroidSDK.westworldonResume(this);
    // Resumes when the activity is not in multi-window mode, or when multi-window mode has just
    // turned on. Otherwise resuming is left to onStart.
    if ((!MultiWindowSupport.isInMultiWindowMode(this)) || (MultiWindowSupport.isMultiWindowModeChangedToTrue(this))) {
      this.mUnityPlayer.resume();
    }
  }

  public UnityPlayerForActivityOrService getUnityPlayerConnection()
  {
    return this.mUnityPlayer;
  }

  public void onUnityPlayerUnloaded()
  {
    // Moves the task to the background once the player unloads, without finishing the activity.
    moveTaskToBack(true);
  }

  public void onUnityPlayerQuitted() {}

  @TargetApi(23)
  public void requestPermissions(PermissionRequest request)
  {
    // The player registers the request and returns a code. That same code comes back in
    // onRequestPermissionsResult.
    int requestCode = this.mUnityPlayer.addPermissionRequest(request);
    requestPermissions(request.getPermissionNames(), requestCode);
  }

  protected void onStart()
  {
    super.onStart();
    // In multi-window mode the player follows visibility: it resumes on start and pauses on stop.
    if (MultiWindowSupport.isInMultiWindowMode(this)) {
      this.mUnityPlayer.resume();
    }
  }

  protected void onStop()
  {
    super.onStop();
    if (MultiWindowSupport.isInMultiWindowMode(this)) {
      this.mUnityPlayer.pause();
    }
  }
}
