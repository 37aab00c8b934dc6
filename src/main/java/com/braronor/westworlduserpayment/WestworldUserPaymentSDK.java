/*
 * Implements the game client's login, shop item and payment interface on top of shared singletons.
 * init checks the host, sets ApiClient's static base URL and device id, then starts the item-query
 * and consume threads, loads cached or configured shop items and reports the result to the
 * caller's callback. Login goes through checkLoginAsync, which verifies a token cached on disk, or
 * loginWithTypeAsync, which gets client params from a LoginFactory handler before the server
 * login; autoLoginAsync chains these with fallbacks. Payments look items up in
 * PaymentManager.instance.itemMap, get a game order id from the server in placeOrder and pass it
 * to the channel from PaymentChannelFactory. Session state lives in PaymentManager.instance, and
 * many public methods fail or return a sentinel until init has set the initialized flag.
 */
package com.braronor.westworlduserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.braronor.base.WestworldUtils;
import com.braronor.base.WestworldConfig;
import com.braronor.base.WestworldCallback;
import com.braronor.base.WestworldStaticInfo;
import com.braronor.base.log.LogDispatcher;
import com.braronor.base.log.WestworldThirdUploadLoggerService;
import com.braronor.base.userpayment.WestworldAutoLoginResult;
import com.braronor.base.userpayment.WestworldBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldCheckLoginResult;
import com.braronor.base.userpayment.WestworldClientLoginParams;
import com.braronor.base.userpayment.WestworldERROR_CODE;
import com.braronor.base.userpayment.WestworldGenerateTransferCodeResult;
import com.braronor.base.userpayment.WestworldGetBindTransferCodeResult;
import com.braronor.base.userpayment.WestworldGoogleListenerCallback;
import com.braronor.base.userpayment.WestworldILogin;
import com.braronor.base.userpayment.WestworldIPurchaseItemsListener;
import com.braronor.base.userpayment.WestworldLoginResult;
import com.braronor.base.userpayment.WestworldOneTimeItemList;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldShopItem;
import com.braronor.base.userpayment.WestworldShopItemResult;
import com.braronor.base.userpayment.WestworldSignOutResult;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.userpayment.WestworldSubscriptionData;
import com.braronor.base.userpayment.WestworldUserInfoResult;
import com.braronor.base.userpayment.WestworldUserPaymentInterface;
import com.braronor.base.util.WestworldStrings;
import com.braronor.base.util.WestworldStringsNext;
import com.braronor.westworlduserpayment.bean.EmptyParams;
import com.braronor.westworlduserpayment.bean.LoginTypeParams;
import com.braronor.westworlduserpayment.bean.EmptyBean;
import com.braronor.westworlduserpayment.bean.RoleInfoParams;
import com.braronor.westworlduserpayment.bean.TransferCodeParams;
import com.braronor.westworlduserpayment.bean.PaymentActionInfo;
import com.braronor.westworlduserpayment.bean.PurchaseItemParams;
import com.braronor.westworlduserpayment.bean.LoginPayload;
import com.braronor.westworlduserpayment.bean.ChannelHolder;
import com.braronor.westworlduserpayment.bean.GetBindTransferCodeParams;
import com.braronor.westworlduserpayment.bean.AuthParams;
import com.braronor.westworlduserpayment.bean.SignOutParams;
import com.braronor.westworlduserpayment.bean.BindParams;
import com.braronor.westworlduserpayment.inter.ResponseParser;
import com.braronor.westworlduserpayment.inter.PaymentChannelFactory;
import com.braronor.westworlduserpayment.inter.LoginFactory;
import com.braronor.westworlduserpayment.services.local.GameOrderDatabase;

import billing.ApiClient;
import billing.ApiPaths;
import billing.ConsumeItemHandler;
import billing.ConsumedOrderIds;
import billing.GameOrder;
import billing.GooglePayManager;
import billing.ItemQueryHandler;
import billing.PaymentEvents;
import billing.PaymentManager;
import billing.ShopItemsHandler;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;

public class WestworldUserPaymentSDK implements WestworldUserPaymentInterface {
    /**
     * Name of the private SharedPreferences file opened in init. itemSpKey is the key in that file
     * whose JSON loadShopItems tries before config.itemResult.
     */
    public static final String itemFileName = WestworldStringsNext.filename_item;
    public static String itemSpKey = WestworldStringsNext.sp_key_item;

    /**
     * Set to true only inside initSdk, after the worker threads start and loadShopItems returns.
     * Nothing in this class sets it back to false, so logout and signOut leave it true.
     */
    public boolean initialized = false;

    /**
     * Used to open preferences, build login handlers, start the consume thread and reach the
     * default preferences in placeOrder. toggleActivity can replace it after init.
     */
    public Activity activity;

    public WestworldConfig config;
    /**
     * Built in init from config.gameUrl and copied into ApiClient.baseUrl. Being static, it is
     * shared by every instance of this class.
     */
    public static String baseUrl = "";
    public WestworldStaticInfo staticInfo;

    /**
     * Receives the init outcome: true once items are loaded, or false with the exception message
     * if initSdk throws before the flag is set.
     */
    public WestworldCallback callback;
    /**
     * Stays null until init opens the item preferences file. loadShopItems checks for null before
     * reading it.
     */
    public SharedPreferences preferences = null;
    /**
     * Shared Gson instance used by most of the response parsers below to map a response's JSON
     * element onto a result class.
     */
    public static Gson gson = new Gson();
    public static String logTag = WestworldStringsNext.LOG_TAG;

    /**
     * Runs at the end of init. The steps are ordered so that initialized becomes true only after
     * every step before it has succeeded; the catch block logs any exception and reports failure
     * only while the flag is still false.
     */
    private void initSdk() {
        try {
            // PaymentManager gets the activity and static info first, because loadShopItems and
            // the later calls all go through PaymentManager.instance.
            PaymentManager.instance.init(activity, staticInfo);
            {
                // Starts the query thread that ItemQueryHandler defines; queryOneTimeItemAsync and
                // setIPurchaseItemsListener read static state from the same class.
                new ItemQueryHandler.ItemQueryThread().start();
            }
            {
                // The consume thread gets the activity. consumeItem later triggers
                // ConsumeItemHandler.instance to process queued order ids.
                new ConsumeItemHandler.ConsumeThread(activity).start();
            }
            this.loadShopItems();
            // If loadShopItems throws, for example on malformed cached JSON, this line is skipped
            // and the catch reports failure to the callback.
            initialized = true;
            // Success is reported here. The catch branch below reports failure unless this line
            // was already reached.
            callback.callback(true, String.format(WestworldStringsNext.health_is, false));

            WestworldThirdUploadLoggerService.westworldgameStart();
        } catch (Exception e) {
            // Any exception from the steps above lands here: it is logged locally, then sent to
            // LogDispatcher under unknownExceptionEvent with its message and full stack trace.
            Log.d(logTag, WestworldStringsNext.init_catch_unknown_exception, e);

            String regEvent = PaymentEvents.regEvent;

            // printStackTrace writes into a StringWriter so the whole trace can travel as one
            // string value in the event data map.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            Map<String, String> data = new HashMap<String, String>() {
                {
                }
            };
            {
                data.put(WestworldStrings.msg, e.getMessage());
                data.put(WestworldStrings.stack, sw.toString());
            }
            LogDispatcher.westworldlog(PaymentEvents.unknownExceptionEvent, data);
            if (!initialized) {
                callback.callback(false, e.getMessage());
            }
        }
    }

    /**
     * Two item sources in priority order: the JSON stored under itemSpKey, then the encoded
     * config.itemResult. The shop item handler is started either way.
     */
    private void loadShopItems() {

        WestworldShopItemResult shopItemResult = null;
        // The cached JSON wins over the config value. A parse that yields null lets the config
        // source below be tried instead.
        if (preferences != null && preferences.contains(itemSpKey)) {
            // The "{}" default applies only if the key is missing at read time. contains has just
            // been checked, so the stored string is normally used.
            String json = preferences.getString(itemSpKey, "{}");
            Log.i(logTag, String.format(WestworldStringsNext.init_item_result_json, json));

            shopItemResult = new Gson().fromJson(json, WestworldShopItemResult.class);
        }

        // A length greater than one skips both an empty string and a single-character value. In
        // either case no item result is loaded from the config.
        if (shopItemResult == null && config.itemResult != null && config.itemResult.length() > 1) {
            String decodeStr = WestworldUtils.westworlddecodeToString(config.itemResult);
            Log.i(logTag, String.format(WestworldStringsNext.init_item_decoded_string, decodeStr));

            // Gson maps the decoded text onto WestworldShopItemResult in the same way as the
            // cached JSON above.
            shopItemResult = new Gson().fromJson(decodeStr, WestworldShopItemResult.class);
        }

        // If neither source produced a result, PaymentManager is not told about any items here,
        // and startPayment will fail with CLIENT_ITEMS_IS_NULL until items arrive.
        if (shopItemResult != null) {
            PaymentManager.instance.onShopItemsLoaded(shopItemResult);
        }

        {
            ShopItemsHandler handler = ShopItemsHandler.instance;

            // hand the preferences to the shop item handler and start it
            handler.prefs = preferences;
            // Posts message 21 with a 10 ms delay instead of running the handler inline, so
            // initSdk continues while the shop item work happens later.
            handler.sendEmptyMessageDelayed(21, 10L);
            Log.d(logTag, WestworldStrings.shop_item_handler_on_start);
        }

    }

    /**
     * Does nothing. All state is set up in init, and calls made before init fail their initialized
     * checks.
     */
    public WestworldUserPaymentSDK() {

    }

    /**
     * Only swaps the activity field. PaymentManager and the consume thread keep the activity they
     * were given in initSdk.
     */
    @Override
    public void toggleActivity(Activity activity) {
        this.activity = activity;
    }

    /**
     * Empty. The SDK does nothing on pause.
     */
    @Override
    public void onPause(Context context) {
    }

    /**
     * Empty. The SDK does nothing on resume.
     */
    @Override
    public void onResume(Context context) {
    }

    /**
     * Stores the arguments, opens the item preferences file, derives the base URL, configures
     * ApiClient's static fields and finally calls initSdk. A missing host throws before initSdk
     * runs, so the callback is never called in that case.
     */
    @Override
    public void init(@NonNull final Activity activity, @NonNull final WestworldStaticInfo staticInfo,
                     @NonNull final WestworldConfig config, @NonNull final WestworldCallback callback) {
        Log.i(logTag, WestworldStringsNext.ready_to_init_user_payment_sdk);

        this.activity = activity;
        this.config = config;
        this.staticInfo = staticInfo;
        this.callback = callback;

        preferences = this.activity.getSharedPreferences(itemFileName, Context.MODE_PRIVATE);

        // A null or empty gameUrl throws IllegalArgumentException at once. initialized then stays
        // false.
        if (config.gameUrl != null && config.gameUrl.length() > 0) {
            baseUrl = String.format(WestworldStringsNext.https_format_1, config.gameUrl);
        } else {
            throw new IllegalArgumentException(WestworldStringsNext.init_user_payment_fail_missing_host);
        }

        if (config.debug) {
            Log.i(logTag, String.format(WestworldStringsNext.user_payment_debug, config.gameUrl));
        }

        // This local copy shadows the static field and holds the same value just assigned to it.
        final String baseUrl = WestworldUserPaymentSDK.baseUrl;
        final String deviceid = staticInfo.deviceid;

        // ApiClient reads its base URL, host header and device id from static fields, so they are
        // set here before any request is made.
        ApiClient.baseUrl = baseUrl;
        ApiClient.hostHeader = null;

        ApiClient.deviceId = deviceid;

        // Runs last so that baseUrl, ApiClient and preferences are all ready when the workers
        // start and the items load.
        this.initSdk();
    }

    @Override
    public void logout() {
        // Does nothing before init. Afterwards it clears the in-memory token and account id and
        // deletes the cached token from the same file and key that checkLoginAsync reads.
        if (initialized) {
            PaymentManager manager = PaymentManager.instance;
            manager.token = null;
            manager.accountId = -1L;
            WestworldUtils.westworldclearDiskData(manager.activity, PaymentManager.sdkFileName, PaymentManager.sdkKey);

            // stop the pending item queries
            ItemQueryHandler.instance.removeMessages(20);
            // Only pending message 20 entries are removed; the handler and its thread are not
            // stopped.
            Log.d(logTag, WestworldStrings.query_item_handler_on_stop);
        }
    }

    /**
     * Empty. Nothing is printed.
     */
    @Override
    public void printDatabase() {
    }

    /**
     * Order of attempts: if already logged in, the cached session is returned at once. Otherwise
     * checkLoginAsync tries the disk token; on failure, Google Play login, then device login, or
     * device login alone when googlePlay is false. Failure texts pile up: check fails with S1,
     * Google with S2, device with S3, giving CLIENT_AUTO_LOGIN_FAIL with messages "S1 S2" and then
     * S3.
     */
    @Override
    public void autoLoginAsync(final boolean googlePlay, final BraroNorCallback<WestworldAutoLoginResult> callback) {

        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        if (!this.isLogin()) {

            this.checkLoginAsync(new BraroNorCallback<WestworldCheckLoginResult>() {

                @Override
                public void success(WestworldCheckLoginResult westworldCheckLoginResult) {

                    Log.i(logTag, WestworldStringsNext.auto_login_success_check_login);
                    // The game id comes from the check result here. The other paths use
                    // config.gameName.
                    WestworldAutoLoginResult result = new WestworldAutoLoginResult(westworldCheckLoginResult.westworldgetGameId(), westworldCheckLoginResult.westworldgetGameAccountId(), westworldCheckLoginResult.westworldgetSaveGameId(), westworldCheckLoginResult.westworldgetSaveId(), westworldCheckLoginResult.westworldgetLoginType(), false);
                    callback.success(result);
                }

                @Override
                public void fail(WestworldState westworldState) {

                    Log.i(logTag, String.format(WestworldStringsNext.auto_login_check_login_fail, westworldState.toString()));
                    // The check failure text is passed on, so the final error still says why the
                    // cached token did not work.
                    if (googlePlay) {
                        loginViaGooglePlay(westworldState.toString(), callback);

                    } else {
                        Log.i(logTag, WestworldStringsNext.auto_login_try_device_login_without_googleplay);
                        loginViaDevice(westworldState.toString(), callback);
                    }

                }
            });
        } else {

            // Already logged in, so no account was created: isNew is false and all fields come
            // from the current PaymentManager session.
            callback.success(new WestworldAutoLoginResult(config.gameName, getGameAccountId(), this.getSaveGameId(), this.getSaveId(), this.getLoginType(), false));
        }

    }

    /**
     * Falls back to a device login. msg carries the text of the earlier failures and is added in
     * front of the device failure if this step fails too.
     */
    private void loginViaDevice(String msg, final @NonNull BraroNorCallback<WestworldAutoLoginResult> callback) {

        loginWithTypeAsync(WestworldStrings.DEVICE, new BraroNorCallback<WestworldLoginResult>() {

            @Override
            public void success(WestworldLoginResult loginResult) {

                // isNew comes from the server's login result, unlike the cached-session path,
                // which always passes false.
                WestworldAutoLoginResult result = new WestworldAutoLoginResult(config.gameName, loginResult.westworldgetGameAccountId(), loginResult.westworldgetSaveGameId(), loginResult.westworldgetSaveId(), loginResult.westworldgetLoginType(), loginResult.westworldisNew());
                callback.success(result);
            }

            @Override
            public void fail(WestworldState westworldState) {

                callback.fail(WestworldERROR_CODE.westworldCLIENT_AUTO_LOGIN_FAIL.westworldwithMsg(msg).westworldwithMsg(westworldState.toString()));
            }
        });
    }

    /**
     * Tries a Google Play login. On failure it falls through to a device login with both failure
     * texts joined by a space.
     */
    private void loginViaGooglePlay(final String msg, final @NonNull BraroNorCallback<WestworldAutoLoginResult> callback) {
        Log.i(logTag, WestworldStringsNext.auto_login_try_googleplay);

        loginWithTypeAsync(WestworldStrings.GOOGLE_PLAY, new BraroNorCallback<WestworldLoginResult>() {

            @Override
            public void success(WestworldLoginResult loginResult) {

                Log.i(logTag, WestworldStringsNext.auto_login_googleplay_success_bind_device);
                WestworldAutoLoginResult result = new WestworldAutoLoginResult(config.gameName, loginResult.westworldgetGameAccountId(), loginResult.westworldgetSaveGameId(), loginResult.westworldgetSaveId(), loginResult.westworldgetLoginType(), loginResult.westworldisNew());
                // The caller is told of success before the device bind starts, so the bind result
                // never changes the auto-login outcome.
                callback.success(result);

                // The device bind runs through bindWithTypeAsync and fails at once if the DEVICE
                // type has no handler in LoginFactory.
                WestworldUserPaymentSDK.this.bindWithTypeAsync(WestworldStrings.DEVICE, new BindDeviceCallback());
            }

            @Override
            public void fail(WestworldState westworldState) {

                Log.i(logTag, String.format(WestworldStringsNext.auto_login_googleplay_fail_device_login, westworldState.toString()));
                loginViaDevice(msg + " " + westworldState.toString(), callback);
            }
        });
    }

    /**
     * Requires init and a logged-in account; otherwise it only logs an error. The server reply is
     * not passed anywhere: both callback methods are empty.
     */
    @Override
    public void roleLoginAsync(String serverId, String serverName, String roleId, String roleName, Map<String, String> extraParams) {

        if (!initialized) {

            Log.e(logTag, WestworldStrings.client_sdk_not_init);
            return;
        }

        if (!this.isLogin()) {

            Log.e(logTag, WestworldStrings.client_has_not_login);

            return;
        }

        // The first argument is true here, as in the other requests made after login; only the
        // login and token-check requests pass false.
        new ApiClient<EmptyBean>().requestAsync(true, ApiPaths.roleLoginPath, new RoleInfoParams(serverId, serverName, roleId, roleName, extraParams), new BraroNorCallback<EmptyBean>() {

            @Override
            public void success(EmptyBean loginResult) {
            }

            @Override
            public void fail(WestworldState westworldState) {

            }
        }, new ResponseParser<EmptyBean>() {

            @Override
            public EmptyBean parse(JsonElement json) {
                return gson.fromJson(json, EmptyBean.class);
            }
        });
    }

    /**
     * Fails with CLIENT_SDK_NOT_INIT, CLIENT_HAS_LOGIN or CLIENT_NOT_SUPPORT_THIS_LOGINTYPE when
     * LoginFactory has no handler for the type. Otherwise it gets client params from the handler
     * asynchronously, then posts them with the device info to loginPath; LoginCallback receives
     * the server reply.
     */
    @Override
    public void loginWithTypeAsync(final String loginType, @NonNull final BraroNorCallback<WestworldLoginResult> callback) {
        WestworldState error = null;
        if (!initialized) {

            error = WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT;
        } else if (this.isLogin()) {

            error = WestworldERROR_CODE.westworldCLIENT_HAS_LOGIN;
        } else {
            WestworldILogin westworldILogin = LoginFactory.westworldgetLogin(activity, config, loginType);

            if (westworldILogin != null) {
                westworldILogin.westworldgetLoginParams(new BraroNorCallback<WestworldClientLoginParams>() {

                    @Override
                    public void success(WestworldClientLoginParams clientLoginParams) {

                        // The params are logged in full as JSON, unlike the cached token in
                        // checkLoginAsync, which is masked.
                        Log.i(logTag, String.format(WestworldStringsNext.getting_login_params_success, gson.toJson(clientLoginParams)));

                        WestworldStaticInfo staticInfo = PaymentManager.instance.getStaticInfo();

                        // The device info comes from PaymentManager rather than the staticInfo
                        // field.
                        new ApiClient<WestworldLoginResult>().requestAsync(false, ApiPaths.loginPath,
                                new LoginPayload(loginType.toString(), clientLoginParams.westworldgetParams(), staticInfo.deviceid, staticInfo.gameName, staticInfo.platform, staticInfo.pn),
                                new LoginCallback(loginType, callback),
                                new LoginResultParser());

                    }

                    @Override
                    public void fail(WestworldState westworldState) {

                        Log.i(logTag, String.format(WestworldStringsNext.getting_login_params_fail, gson.toJson(westworldState)));
                        // A failure to get the handler params goes straight to the caller
                        // unchanged, and no server request is made.
                        callback.fail(westworldState);
                    }
                });

                // Returning here stops the fall-through to the final fail call, so callback.fail
                // is reached only with one of the three error codes set above.
                return;
            } else {
                error = WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE;
            }
        }
        callback.fail(error);
    }

    /**
     * Replaces the listener stored on the GooglePayManager singleton. There is no initialized
     * check here.
     */
    @Override
    public void setGoogleListenerCallback(WestworldGoogleListenerCallback callback) {

        GooglePayManager.instance.listener = callback;
    }

    /**
     * The static listener is set before dispatchPurchaseItems is called, so that dispatch can
     * already reach the new listener.
     */
    @Override
    public void setIPurchaseItemsListener(WestworldIPurchaseItemsListener listener) {
        ItemQueryHandler.itemListener = listener;
        ItemQueryHandler.dispatchPurchaseItems();
    }

    /**
     * A non-empty envId is put in front of the order id: envId "e1" and cpOrderId "o9" become
     * "e1", the separator, then "o9". A null or empty envId leaves cpOrderId unchanged.
     */
    @Override
    public void oneStepPayWithEnvId(String id, String cpOrderId, String envId, @NonNull BraroNorCallback<WestworldStartPaymentResult> callback) {
        if (envId != null && envId.length() > 0) {
            cpOrderId = envId + WestworldStringsNext.env_cporder_separator + cpOrderId;
        }
        this.oneStepPay(id, cpOrderId, callback);
    }

    /**
     * Logs the request, then runs autoLoginAsync without Google Play; its SDK_NOT_INIT failure
     * covers the case where init has not run. Once logged in, the item is paid through the GOOGLE
     * method, whatever other methods its map lists.
     */
    @Override
    public void oneStepPay(final String itemId, final String cpOrderId,
                           @NonNull final BraroNorCallback<WestworldStartPaymentResult> finalCallback) {

        {
            Map<String, String> data = new HashMap<String, String>() {
                {
                    put(WestworldStrings.item_id, itemId);
                    put(WestworldStrings.cp_order_id, cpOrderId);
                }
            };

            String regEvent = PaymentEvents.regEvent;
            LogDispatcher.westworldlog(PaymentEvents.onestepPaymentEvent, data);
        }

        // The wrapper sends finalCallback's outcome together with the onestep success or fail
        // events; every later failure goes through it.
        PaymentEvents.StartPaymentCallback callback = new PaymentEvents.StartPaymentCallback(itemId, cpOrderId, finalCallback, PaymentEvents.onestepPaymentSuccessEvent, PaymentEvents.onestepPaymentFailEvent);

        this.autoLoginAsync(false, new BraroNorCallback<WestworldAutoLoginResult>() {

            @Override
            public void success(WestworldAutoLoginResult westworldAutoLoginResult) {

                // Unlike startPayment, this path does not check shopItemsResult first: an item
                // missing from itemMap gives CLIENT_NOT_FIND_ITEM.
                WestworldShopItem item = PaymentManager.instance.itemMap.get(itemId);

                if (item == null) {
                    Log.e("westworld__", "product id error");
                    callback.fail(WestworldERROR_CODE.westworldCLIENT_NOT_FIND_ITEM);
                    return;
                } else {

                    //addToCart
                    WestworldThirdUploadLoggerService.westworldaddToCart(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());
                }

                // look up the item's Google product id
                Map<String, String> itemMap = item.westworldgetMethodItemMap();
                // If the item's map has no GOOGLE entry, googleId is null and is still passed on
                // as the product id.
                String googleId = itemMap.get(WestworldStrings.GOOGLE);

                placeOrder(item, cpOrderId, WestworldStrings.GOOGLE, googleId, null, callback);
            }

            @Override
            public void fail(WestworldState westworldState) {

                // A failed auto-login ends the payment with the login error, reported through the
                // event-logging wrapper.
                callback.fail(westworldState);
            }
        });
    }

    /**
     * Asks the server for a game order id, then hands the order to the pay handler chosen by
     * paymentMethod.
     */
    private void placeOrder(WestworldShopItem item, String cpOrderId, String paymentMethod, String productId, Map<String, String> extraParams,
                            final @NonNull BraroNorCallback<WestworldStartPaymentResult> finalCallback) {

        // A null map is replaced with a new one. A map passed in by the caller gets the four role
        // entries below added to it in place.
        if (extraParams == null) {
            extraParams = new HashMap<>();
        }
        // These are the app's default preferences, not the item file opened in init.
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());

        {
            // Each key is built by formatting log_tag with a field suffix through log_Double_s. A
            // missing value is sent as "00".
            extraParams.put("serverId", sp.getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_serverId), "00"));
            extraParams.put("serverName", sp.getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_serverName), "00"));
            extraParams.put("roleId", sp.getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_roleId), "00"));
            extraParams.put("roleName", sp.getString(String.format(WestworldStringsNext.log_Double_s, WestworldStrings.log_tag, WestworldStringsNext.log_roleName), "00"));
        }

        // Checkout is reported to the third-party logger before the server order request is sent.
        WestworldThirdUploadLoggerService.westworldinitCheckout(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());

        {
            Map<String, String> data = new HashMap<String, String>() {
                {
                    put(WestworldStrings.item_id, item.westworldgetItemId());
                    put(WestworldStrings.cp_order_id, cpOrderId);
                    put(WestworldStrings.payment_method, paymentMethod);
                    put(WestworldStrings.product_id, productId);
                }
            };

            String regEvent = PaymentEvents.regEvent;
            LogDispatcher.westworldlog(PaymentEvents.clickPaymentEvent, data);
        }

        // The server returns the game order id. Only after it arrives is the payment channel
        // started; a request failure goes straight to finalCallback.
        new ApiClient<PaymentActionInfo>().requestAsync(true, ApiPaths.paymentParamsPath,
                new PurchaseItemParams(item.westworldgetItemId(), paymentMethod, cpOrderId, extraParams),
                new BraroNorCallback<PaymentActionInfo>() {
                    @Override
                    public void success(PaymentActionInfo result) {

                        {
                            Map<String, String> data = new HashMap<String, String>() {
                                {
                                    put(WestworldStrings.item_id, item.westworldgetItemId());
                                    put(WestworldStrings.cp_order_id, cpOrderId);
                                    put(WestworldStrings.payment_method, paymentMethod);
                                    put(WestworldStrings.product_id, productId);
                                    put(WestworldStrings.game_order_id, Long.toString(result.westworldgetGameOrderId()));
                                }
                            };

                            String regEvent = PaymentEvents.regEvent;
                            LogDispatcher.westworldlog(PaymentEvents.methodPaymentStartEvent, data);
                        }

                        // The channel is picked from the method string and gets the game order id,
                        // item, product id and finalCallback, so it reports the final payment
                        // result.
                        PaymentChannelFactory.westworldgetPay(paymentMethod).startPayment(result.westworldgetGameOrderId(), item, productId, finalCallback);
                    }

                    @Override
                    public void fail(WestworldState westworldState) {

                        finalCallback.fail(westworldState);
                    }
                }, new ResponseParser<PaymentActionInfo>() {

                    @Override
                    public PaymentActionInfo parse(JsonElement json) {
                        return gson.fromJson(json, PaymentActionInfo.class);
                    }
                });
    }

    /**
     * Same as the five-argument form with no extra params.
     */
    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, @NonNull BraroNorCallback<WestworldStartPaymentResult> callback) {
        this.startPaymentWithEnvId(itemId, cpOrderId, envId, null, callback);
    }

    /**
     * Puts the envId in front of cpOrderId the same way as oneStepPayWithEnvId, then calls
     * startPayment.
     */
    @Override
    public void startPaymentWithEnvId(String itemId, String cpOrderId, String envId, Map<String, String> extraParams, @NonNull BraroNorCallback<WestworldStartPaymentResult> callback) {
        if (envId != null && envId.length() > 0) {
            cpOrderId = envId + WestworldStringsNext.env_cporder_separator + cpOrderId;
        }
        this.startPayment(itemId, cpOrderId, extraParams, callback);
    }

    /**
     * Same as the four-argument form with a null extraParams, which placeOrder replaces with an
     * empty map.
     */
    @Override
    public void startPayment(String itemId, String cpOrderId,
                             @NonNull BraroNorCallback<WestworldStartPaymentResult> callback) {
        this.startPayment(itemId, cpOrderId, null, callback);
    }

    /**
     * Checks, in order: init, loaded shop items, the item's presence in itemMap and how many
     * payment methods it has. There is no login check here, unlike oneStepPay. Every outcome goes
     * through the event-logging wrapper.
     */
    @Override
    public void startPayment(final String itemId, final String cpOrderId, final Map<String, String> extraParams, @NonNull final BraroNorCallback<WestworldStartPaymentResult> finalCallback) {

        PaymentEvents.StartPaymentCallback callback = new PaymentEvents.StartPaymentCallback(itemId, cpOrderId, finalCallback, PaymentEvents.startPaymentSuccessEvent, PaymentEvents.startPaymentFailEvent);

        WestworldState error = null;
        if (!initialized) {
            error = WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT;
        } else {

            Log.i(logTag, String.format(WestworldStringsNext.start_payment, itemId, cpOrderId));

            {

                Map<String, String> data = new HashMap<String, String>() {
                    {
                        put(WestworldStrings.item_id, itemId);
                        put(WestworldStrings.cp_order_id, cpOrderId);
                    }
                };

                LogDispatcher.westworldlog(PaymentEvents.startPaymentEvent, data);
            }

            PaymentManager manager = PaymentManager.instance;
            WestworldShopItemResult shopItemsResult = manager.shopItemsResult;
            // No items loaded yet, from the cache, the config or the handler, means every item id
            // fails with CLIENT_ITEMS_IS_NULL.
            if (shopItemsResult == null) {

                callback.fail(WestworldERROR_CODE.westworldCLIENT_ITEMS_IS_NULL);
                return;
            }

            WestworldShopItem item = manager.itemMap.get(itemId);
            if (item != null) {

                // Add-to-cart is logged before the method count check, so it is logged even when
                // the item is then rejected.
                WestworldThirdUploadLoggerService.westworldaddToCart(item.westworldgetDoublePrice(), item.westworldgetCurrency(), item.westworldgetItemId());

                final Map<String, String> itemMap = item.westworldgetMethodItemMap();
                final int size = itemMap.size();
                // Items with two or more payment methods are refused with CLIENT_UNKNOW_EXCEPTION
                // carrying the more_than_one_methods text, and no order is placed.
                if (size > 1) {

                    error = WestworldERROR_CODE.westworldCLIENT_UNKNOW_EXCEPTION.westworldwithMsg(WestworldStringsNext.more_than_one_methods);

                } else {

                    String paymentMethod = "";
                    String productId = "";
                    // With zero methods, method and product stay "" and placeOrder is still
                    // called. With one, e.g. {GOOGLE: "p1"}, the method is GOOGLE and the product
                    // is "p1".
                    if (size == 1) {
                        // With exactly one entry the loop runs once; the break just ends it after
                        // that entry.
                        for (Map.Entry<String, String> entry : itemMap.entrySet()) {
                            paymentMethod = entry.getKey();
                            productId = entry.getValue();
                            break;
                        }
                    }

                    placeOrder(item, cpOrderId, paymentMethod, productId, extraParams, callback);
                    return;
                }
            } else {
                error = WestworldERROR_CODE.westworldCLIENT_NOT_FIND_ITEM;
            }
        }
        // Reached only with error set by one of the branches above: not initialised, too many
        // methods or item not found.
        callback.fail(error);
    }

    /**
     * Returns the one-time item list last stored by ItemQueryHandler without starting a new query.
     * It needs both this SDK and GooglePayManager to be initialised.
     */
    @Override
    public void queryOneTimeItemAsync(@NonNull BraroNorCallback<WestworldOneTimeItemList> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        if (GooglePayManager.instance.initialized) {

            WestworldOneTimeItemList oneTimeItems = ItemQueryHandler.oneTimeItems;
            callback.success(oneTimeItems);
        } else {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_GOOGLE_NOT_INIT);
        }

    }

    /**
     * Stores the callback on PaymentManager even before init, replacing any earlier one. If items
     * are already loaded, success is also called right away.
     */
    @Override
    public void getShopItemsAsync(@NonNull BraroNorCallback<WestworldShopItemResult> callback) {
        PaymentManager.instance.shopItemsCallback = callback;

        WestworldShopItemResult shopItemsResult = PaymentManager.instance.shopItemsResult;
        if (shopItemsResult != null) {
            callback.success(shopItemsResult);
        }
    }

    /**
     * Returns null before init, and also while PaymentManager has no items loaded.
     */
    @Override
    public WestworldShopItemResult getShopItems() {
        if (!initialized) {

            return null;
        }

        return PaymentManager.instance.shopItemsResult;
    }

    /**
     * Passes the callback to GooglePayManager only when both this SDK and Google billing are
     * initialised; otherwise it fails with the matching not-init error.
     */
    @Override
    public void querySubscriptionAsync(@NonNull BraroNorCallback<WestworldSubscriptionData> callback) {

        WestworldState error = null;
        if (initialized) {
            if (GooglePayManager.instance.initialized) {
                GooglePayManager.instance.querySubscriptions(callback);
                return;
            } else {

                error = WestworldERROR_CODE.westworldCLIENT_GOOGLE_NOT_INIT;
            }
        } else {

            error = WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT;
        }
        callback.fail(error);
    }

    /**
     * Sends the delete request only while logged in. On success the local session is cleared
     * through logout before the caller is told; on failure the local session stays as it is.
     */
    @Override
    public void signOut(final BraroNorCallback<WestworldSignOutResult> finalCallback) {
        // A null callback is allowed on every branch.
        if (!initialized) {
            if (finalCallback != null) {
                finalCallback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            }
            return;
        }

        if (this.isLogin()) {

            new ApiClient<WestworldSignOutResult>().requestAsync(true, ApiPaths.deletePath, new SignOutParams(), new BraroNorCallback<WestworldSignOutResult>() {

                @Override
                public void success(WestworldSignOutResult result) {

                    WestworldUserPaymentSDK.this.logout();

                    if (finalCallback != null) {

                        finalCallback.success(result);
                    }
                }

                @Override
                public void fail(WestworldState error) {
                    if (finalCallback != null) {
                        finalCallback.fail(error);
                    }
                }
            }, new ResponseParser<WestworldSignOutResult>() {

                @Override
                public WestworldSignOutResult parse(JsonElement json) {
                    // A null element is logged as "{}" before being handed to Gson.
                    Log.i(logTag, String.format(WestworldStringsNext.parse, json == null ? "{}" : json.toString()));
                    return gson.fromJson(json, WestworldSignOutResult.class);
                }
            });
        } else if (finalCallback != null) {

            finalCallback.fail(WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN);
        }
    }

    /**
     * Any account id of zero or less counts as logged out, so the -1 returned before init makes
     * this false.
     */
    @Override
    public boolean isLogin() {

        return this.getGameAccountId() > 0;
    }

    /**
     * Returns -1 before init; afterwards it returns whatever PaymentManager reports.
     */
    @Override
    public long getGameAccountId() {

        if (!initialized) {
            return -1;
        }
        return PaymentManager.instance.getAccountId();
    }

    /**
     * Returns null before init; otherwise the save game id held by PaymentManager.
     */
    @Override
    public String getSaveGameId() {

        if (!initialized) {
            return null;
        }

        return PaymentManager.instance.saveGameId;
    }

    /**
     * Returns -1 before init; otherwise the save id held by PaymentManager.
     */
    @Override
    public long getSaveId() {
        if (!initialized) {
            return -1;
        }

        return PaymentManager.instance.saveId;
    }

    /**
     * Returns null before init; otherwise the login type stored with the current session.
     */
    @Override
    public String getLoginType() {

        if (!initialized) {
            return null;
        }

        return PaymentManager.instance.loginType;
    }

    /**
     * Returns null before init; otherwise the token that logout sets to null.
     */
    @Override
    public String getSessionToken() {
        if (!initialized) {
            return null;
        }

        return PaymentManager.instance.token;
    }

    /**
     * Reads the token cached on disk. With none, it fails with CLIENT_HAS_NOT_LOGIN without any
     * network call. With one, it asks authPath through requestWithRetry and, on success, stores
     * the session with that token before telling the caller.
     */
    @Override
    public void checkLoginAsync(final BraroNorCallback<WestworldCheckLoginResult> callback) {

        WestworldState error = null;
        if (!initialized) {

            error = WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT;
        } else {
            String sdkFileName = PaymentManager.sdkFileName;

            final String token = WestworldUtils.westworldreadDiskData(activity, PaymentManager.sdkFileName, PaymentManager.sdkKey);
            if (token != null) {
                // The token itself is never logged; "***" is printed in its place.
                Log.i(logTag, String.format(WestworldStringsNext.find_token_in_cache, "***"));
            } else {
                Log.i(logTag, WestworldStringsNext.no_cache_find);
            }

            if (token != null) {
                new ApiClient<WestworldCheckLoginResult>().requestWithRetry(false, ApiPaths.authPath, new AuthParams(), new BraroNorCallback<WestworldCheckLoginResult>() {

                    @Override
                    public void success(WestworldCheckLoginResult result) {

                        // The session is saved before callback.success, so PaymentManager already
                        // holds the account, save ids, login type and token when the caller's
                        // callback runs.
                        PaymentManager.instance.saveSession(result.westworldgetGameAccountId(), result.westworldgetSaveGameId(), result.westworldgetSaveId(), result.westworldgetLoginType(), token, false);

                        // The log uid is set before the login events so that those events carry
                        // the account id.
                        LogDispatcher.westworldsetUid(Long.toString(result.westworldgetGameAccountId()));
                        PaymentEvents.logLogin("1", "");

                        WestworldThirdUploadLoggerService.westworldlogin();

                        callback.success(result);
                    }

                    @Override
                    public void fail(WestworldState error) {

                        callback.fail(error);
                    }
                }, new ResponseParser<WestworldCheckLoginResult>() {
                    @Override
                    public WestworldCheckLoginResult parse(JsonElement json) {
                        return gson.fromJson(json, WestworldCheckLoginResult.class);
                    }
                }, token, 0);
                return;
            } else {

                error = WestworldERROR_CODE.westworldCLIENT_HAS_NOT_LOGIN;
            }
        }

        callback.fail(error);
    }

    /**
     * Requires init. Logs the consume event, records the order id in memory and in the local
     * database, then asks the consume handler to start.
     */
    @Override
    public void consumeItem(long id) {

        if (!initialized) {
            Log.e(logTag, WestworldStringsNext.sdk_not_init);
            return;
        }

        Log.i(logTag, String.format(WestworldStringsNext.consume_item, id));

        {
            Map<String, String> data = new HashMap<String, String>() {
                {
                    put(WestworldStrings.game_order_id, Long.toString(id));
                }
            };

            String regEvent = PaymentEvents.regEvent;
            LogDispatcher.westworldlog(PaymentEvents.consumeItemEvent, data);
        }

        ConsumeItemHandler handler = ConsumeItemHandler.instance;
        // remember the order and store it before the handler consumes it
        synchronized (ConsumedOrderIds.class) {
            // Both updates run in one block synchronized on ConsumedOrderIds.class, so another
            // block locking that class cannot run between them. The order is stored with 0 as its
            // second field.
            ConsumedOrderIds.ids.add(id);
            GameOrderDatabase.instance.getGameOrderDao().insertAll(new GameOrder[]{new GameOrder(id, 0)});
        }
        // Runs after the lock is released, so the handler starts with the id already in both
        // stores.
        handler.startConsume();
    }

    /**
     * Requires init. The caller's callback is passed straight to ApiClient, so success and failure
     * reach it unchanged.
     */
    @Override
    public void bindTransferCode(String transferCode, @NonNull BraroNorCallback<WestworldBindTransferCodeResult> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }
        new ApiClient<WestworldBindTransferCodeResult>().requestAsync(true, ApiPaths.bindTransferCodePath, new TransferCodeParams(transferCode), callback, new ResponseParser<WestworldBindTransferCodeResult>() {

            @Override
            public WestworldBindTransferCodeResult parse(JsonElement json) {
                return gson.fromJson(json, WestworldBindTransferCodeResult.class);
            }
        });
    }

    /**
     * Requires init. The response data is expected to be a single JSON string, which getAsString
     * takes as the transfer code.
     */
    @Override
    public void generateTransferCode(@NonNull BraroNorCallback<WestworldGenerateTransferCodeResult> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }
        new ApiClient<WestworldGenerateTransferCodeResult>().requestAsync(true, ApiPaths.generateTransferCodePath, new EmptyParams(), callback, new ResponseParser<WestworldGenerateTransferCodeResult>() {

            @Override
            public WestworldGenerateTransferCodeResult parse(JsonElement json) {
                return new WestworldGenerateTransferCodeResult(json.getAsString());
            }
        });
    }

    /**
     * Requires init. The parser returns null for a missing element or for JSON that Gson cannot
     * map; the exception is swallowed.
     */
    @Override
    public void getBindTransferCode(@NonNull BraroNorCallback<WestworldGetBindTransferCodeResult> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        new ApiClient<WestworldGetBindTransferCodeResult>().requestAsync(true, ApiPaths.getBindTransferCodePath, new GetBindTransferCodeParams(), callback, new ResponseParser<WestworldGetBindTransferCodeResult>() {

            @Override
            public WestworldGetBindTransferCodeResult parse(JsonElement json) {

                if (json != null) {
                    try {

                        return gson.fromJson(json, WestworldGetBindTransferCodeResult.class);
                    } catch (Exception e) {
                    }
                }
                return null;
            }
        });
    }


    /**
     * Requires init. The request carries an empty ChannelHolder and the reply is mapped onto
     * WestworldUserInfoResult.
     */
    @Override
    public void getUserInfoAsync(@NonNull BraroNorCallback<WestworldUserInfoResult> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        new ApiClient<WestworldUserInfoResult>().requestAsync(true, ApiPaths.infoPath, new ChannelHolder(), callback, new ResponseParser<WestworldUserInfoResult>() {

            @Override
            public WestworldUserInfoResult parse(JsonElement json) {
                return gson.fromJson(json, WestworldUserInfoResult.class);
            }
        });
    }

    /**
     * Requires init. Sends only the login type to unbindPath; unlike bindWithTypeAsync it does not
     * ask a LoginFactory handler for params.
     */
    @Override
    public void unbindWithTypeAsync(final String loginType, @NonNull BraroNorCallback<WestworldUserInfoResult> callback) {
        if (!initialized) {

            callback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        new ApiClient<WestworldUserInfoResult>().requestAsync(true, ApiPaths.unbindPath, new LoginTypeParams(loginType), callback, new ResponseParser<WestworldUserInfoResult>() {

            @Override
            public WestworldUserInfoResult parse(JsonElement json) {

                return gson.fromJson(json, WestworldUserInfoResult.class);
            }
        });
    }

    /**
     * Requires init but not a login check. Like loginWithTypeAsync, it first gets client params
     * from the LoginFactory handler, then posts them to bindPath; an unsupported type fails at
     * once.
     */
    @Override
    public void bindWithTypeAsync(final String loginType, @NonNull final BraroNorCallback<WestworldUserInfoResult> finalCallback) {
        if (!initialized) {

            finalCallback.fail(WestworldERROR_CODE.westworldCLIENT_SDK_NOT_INIT);
            return;
        }

        final WestworldILogin westworldILogin = LoginFactory.westworldgetLogin(activity, config, loginType);
        if (westworldILogin != null) {

            westworldILogin.westworldgetLoginParams(new BraroNorCallback<WestworldClientLoginParams>() {

                @Override
                public void success(WestworldClientLoginParams clientLoginParams) {

                    Log.i(logTag, String.format(WestworldStringsNext.getting_login_params_success, gson.toJson(clientLoginParams)));
                    // The server bind uses the login type from the handler's params, not the
                    // loginType argument.
                    new ApiClient<WestworldUserInfoResult>().requestAsync(true, ApiPaths.bindPath, new BindParams(clientLoginParams.westworldgetLoginType(), clientLoginParams.westworldgetParams()), finalCallback, new UserInfoResultParser());
                }

                @Override
                public void fail(WestworldState westworldState) {

                    Log.i(logTag, String.format(WestworldStringsNext.getting_login_params_fail, gson.toJson(westworldState)));
                    // A failure to get handler params reaches the caller directly, and the bind
                    // request is not sent.
                    finalCallback.fail(westworldState);
                }
            });
            return;
        } else {
            finalCallback.fail(WestworldERROR_CODE.westworldCLIENT_NOT_SUPPORT_THIS_LOGINTYPE);
        }
    }

}
