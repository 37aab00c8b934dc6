/*
 * Contract for the login, payment and account module: lifecycle hooks, several login paths, store
 * payment, shop and purchase queries, and account transfer codes. Asynchronous operations report
 * through BraroNorCallback, purchased goods reach the game through the registered
 * WestworldIPurchaseItemsListener, and store response codes go to WestworldGoogleListenerCallback.
 * The synchronous getters expose the current session's account, save, login type and token.
 */
package com.braronor.base.userpayment;

import android.app.Activity;
import android.content.Context;

import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;

import java.util.Map;

/**
 * The login and payment module that WestworldAndroidSDK loads by class name.
 */
public interface WestworldUserPaymentInterface {
    void toggleActivity(Activity activity);

    void onPause(Context context);

    void onResume(Context context);

    void init(Activity activity, WestworldStaticInfo staticInfo, WestworldConfig config, WestworldCallback callback);

    void logout();

    void printDatabase();

    void autoLoginAsync(boolean googlePlay, BraroNorCallback<WestworldAutoLoginResult> callback);

    /**
     * Takes no callback, so its outcome is not reported through this call.
     */
    void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> extraParams);

    void loginWithTypeAsync(String loginType, BraroNorCallback<WestworldLoginResult> callback);

    void setGoogleListenerCallback(WestworldGoogleListenerCallback callback);

    void setIPurchaseItemsListener(WestworldIPurchaseItemsListener listener);

    void oneStepPayWithEnvId(String id, String cpOrderId, String envId, BraroNorCallback<WestworldStartPaymentResult> callback);

    void oneStepPay(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback);

    /**
     * The startPayment and startPaymentWithEnvId overloads differ only in whether an environment
     * id and extra parameters are passed; each reports a WestworldStartPaymentResult.
     */
    void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, Map<String, String> extraParams, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPayment(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback);

    void startPayment(String itemId, String cpOrderId, Map<String, String> extraParams, BraroNorCallback<WestworldStartPaymentResult> callback);

    void queryOneTimeItemAsync(BraroNorCallback<WestworldOneTimeItemList> callback);

    void getShopItemsAsync(BraroNorCallback<WestworldShopItemResult> callback);

    /**
     * Returns directly rather than through a callback, so unlike getShopItemsAsync it has no way
     * to report a WestworldState failure.
     */
    WestworldShopItemResult getShopItems();

    void querySubscriptionAsync(BraroNorCallback<WestworldSubscriptionData> callback);

    void signOut(BraroNorCallback<WestworldSignOutResult> callback);

    boolean isLogin();

    long getGameAccountId();

    String getSaveGameId();

    long getSaveId();

    String getLoginType();

    String getSessionToken();

    void checkLoginAsync(BraroNorCallback<WestworldCheckLoginResult> callback);

    /**
     * Takes an order id and returns nothing, so the caller is not told whether consumption
     * succeeded.
     */
    void consumeItem(long id);

    void bindTransferCode(String transferCode, BraroNorCallback<WestworldBindTransferCodeResult> callback);

    void generateTransferCode(BraroNorCallback<WestworldGenerateTransferCodeResult> callback);

    void getBindTransferCode(BraroNorCallback<WestworldGetBindTransferCodeResult> callback);

    void getUserInfoAsync(BraroNorCallback<WestworldUserInfoResult> callback);

    /**
     * Both bind calls report a WestworldUserInfoResult, which has no fields, so success carries no
     * data.
     */
    void unbindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback);

    void bindWithTypeAsync(String loginType, BraroNorCallback<WestworldUserInfoResult> callback);
}
