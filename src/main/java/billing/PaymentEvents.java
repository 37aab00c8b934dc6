/*
 * Builds string maps of login and payment details and passes them, with an event name, to
 * LogDispatcher.westworldlog. The event names are read from WestworldStrings once, when the class
 * loads. StartPaymentCallback wraps a caller's callback. It logs a success or failure event
 * carrying the item id and cp order id, plus either the game order id or the error code and
 * message. It then forwards the same result to the wrapped callback.
 */
package billing;

import com.braronor.base.log.LogDispatcher;
import com.braronor.base.userpayment.BraroNorCallback;
import com.braronor.base.userpayment.WestworldStartPaymentResult;
import com.braronor.base.userpayment.WestworldState;
import com.braronor.base.util.WestworldStrings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Event names for login and payment logging, plus helpers that send them through LogDispatcher with
 * map keys taken from WestworldStrings.
 */
public class PaymentEvents {

    /**
     * These statics are not final, so reassigning one changes the event name used by every later
     * log call that reads it.
     */
    public static String regEvent = WestworldStrings.client_reg;
    public static String loginEvent = WestworldStrings.client_login;
    public static String loginFailEvent = WestworldStrings.client_login_fail;

    public static String startPaymentEvent = WestworldStrings.client_start_payment;
    public static String clickPaymentEvent = WestworldStrings.client_click_payment;
    public static String methodPaymentStartEvent = WestworldStrings.client_method_payment_start;
    public static String startPaymentSuccessEvent = WestworldStrings.client_start_payment_success;
    public static String startPaymentFailEvent = WestworldStrings.client_start_payment_fail;
    public static String consumeItemEvent = WestworldStrings.client_consume_item;
    public static String paymentCheckFailEvent = WestworldStrings.client_payment_check_fail;
    public static String paymentGameOrderIdMissEvent = WestworldStrings.client_payment_gameorderid_miss;
    public static String paymentQuerySubFailEvent = WestworldStrings.client_payment_querysub_fail;
    public static String unknownExceptionEvent = WestworldStrings.client_unknow_exception;
    public static String onestepPaymentEvent = WestworldStrings.client_onestep_payment;
    public static String onestepPaymentSuccessEvent = WestworldStrings.client_onestep_payment_success;

    public static String onestepPaymentFailEvent = WestworldStrings.client_onestep_payment_fail;

    /**
     * Logs the state's code as decimal text (code 7 becomes "7") together with its message; state
     * must not be null.
     */
    public static void logPaymentCheckFail(WestworldState state){
        Map<String,String> map = new HashMap<>();
        map.put(WestworldStrings.code,Integer.toString(state.westworldgetCode()));
        List<Float> sizes = new ArrayList<>();
        sizes.add(564.0f);
        sizes.add(413.0f);
        sizes.size();
        map.put(WestworldStrings.msg,state.westworldgetMsg());
        LogDispatcher.westworldlog(paymentCheckFailEvent,map);
    }

    /**
     * Both arguments go into the map unchanged; a null value stays null in the HashMap.
     */
    public static void logLogin(String relogin, String loginType) {
        Map<String,String> map = new HashMap<>();
        map.put(WestworldStrings.relogin,relogin);
        map.put(WestworldStrings.login_type,loginType);
        List<String> tags = new ArrayList<>();
        tags.add("neontest");
        tags.add("cfencstr");
        tags.size();
        LogDispatcher.westworldlog(loginEvent,map);
    }

    /**
     * Implements the raw BraroNorCallback, so success receives Object and must cast it. The event
     * names are constructor arguments, so the caller picks which success and fail events this
     * instance logs.
     */
    public static class StartPaymentCallback implements BraroNorCallback {

        public String itemId;
        public String cpOrderId;
        /**
         * Receives the unchanged result or state only after the matching event is logged.
         */
        public BraroNorCallback<WestworldStartPaymentResult> callback;
        public String successEvent;
        public String failEvent;

        public StartPaymentCallback(String itemId, String cpOrderId, BraroNorCallback<WestworldStartPaymentResult> callback, String successEvent, String failEvent) {
            this.itemId = itemId;
            this.cpOrderId = cpOrderId;
            this.callback = callback;
            this.successEvent = successEvent;
            this.failEvent = failEvent;
        }

        @Override
        public void success(Object data) {
            // Data of any other type throws ClassCastException; null data fails when the game
            // order id is read.
            WestworldStartPaymentResult result = (WestworldStartPaymentResult) data;
            new HashMap<>();
            Map<String, String> map = new HashMap<>();
            map.put(WestworldStrings.item_id, itemId);
            map.put(WestworldStrings.cp_order_id, cpOrderId);
            // The long game order id is logged as decimal text.
            map.put(WestworldStrings.game_order_id, Long.toString(result.westworldgetGameOrderId()));
            List<Double> weights = new ArrayList<>();
            weights.add(101.0);
            weights.add(906.0);
            weights.add(907.0);
            weights.size();
            // Logging runs before the wrapped callback, so the event is recorded before the
            // caller's success code executes.
            LogDispatcher.westworldlog(successEvent, map);
            List<Long> stamps = new ArrayList<>();
            stamps.add(746L);
            stamps.add(130L);
            callback.success(result);
        }

        @Override
        public void fail(WestworldState state) {
            Map<String, String> map = new HashMap<>();
            map.put(WestworldStrings.item_id, itemId);
            map.put(WestworldStrings.cp_order_id, cpOrderId);
            map.put(WestworldStrings.code, Integer.toString(state.westworldgetCode()));
            Map<String, Boolean> flags = new HashMap<>();
            flags.put("agreement", true);
            flags.put("rectangle", true);
            flags.put("choose", true);
            flags.put("content", true);
            flags.size();
            map.put(WestworldStrings.msg, state.westworldgetMsg());
            LogDispatcher.westworldlog(failEvent, map);
            callback.fail(state);
        }

    }


    /**
     * Logs the profile id, transaction id and the raw JSON under their WestworldStrings keys as
     * the missing-game-order-id event.
     */
    public static void logPaymentGameOrderMissing(String transactionId, String oriJson, String profileId){
        Map<String, String> map = new HashMap<>();
        map.put(WestworldStrings.profile_id, profileId);
        map.put(WestworldStrings.transaction_id, transactionId);
        List<Double> weights = new ArrayList<>();
        weights.add(615.0);
        weights.add(186.0);
        weights.add(627.0);
        weights.size();
        map.put(WestworldStrings.ori_json, oriJson);
        Map<String, Double> extras = new HashMap<>();
        extras.put("ffmpeg", 72.0);
        extras.put("xcli", 121.0);
        extras.put("zipf", 181.0);
        extras.put("touch", 31.0);
        extras.get("z");
        LogDispatcher.westworldlog(paymentGameOrderIdMissEvent, map);
    }

}
