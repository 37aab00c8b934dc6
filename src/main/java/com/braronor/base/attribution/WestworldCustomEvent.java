/*
 * Carries a custom tracking event: a name and tag; order, product and purchase identifiers; and
 * four string-keyed maps for logs, partner parameters, callback parameters and revenue. An
 * instance comes either from parsing a JSON string or from the nested builder. The JSON
 * constructor turns each absent key into an empty string or an empty map. The builder copies
 * whatever was set and leaves the rest null. All fields are public and mutable, so callers read
 * and change them directly.
 */
package com.braronor.base.attribution;

import android.util.Log;

import com.braronor.base.util.WestworldStrings;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public class WestworldCustomEvent {
    public Map<String, Object> partnerParameter;
    public String purchaseToken;
    public String eventName;
    public String callbackId;
    public Map<String, Object> callbackParameter;
    public Map<String, Object> revenue;
    public String productId;
    public String orderId;
    public String eventTag;
    public Map<String, Object> logs;

    /**
     * Parsing stops at the first failure, and the exception is logged, not thrown. Fields set
     * before the failure keep their values, and later ones stay null. For example, if logs holds a
     * string rather than an object, getJSONObject throws: eventName and eventTag are already set,
     * but every map field and every later string stays null.
     */
    public WestworldCustomEvent(String extra) {
        try {
            JSONObject jsonObject = new JSONObject(extra);
            // An absent key gives an empty string rather than null; the same pattern applies to
            // every string field below.
            this.eventName = jsonObject.has(WestworldStrings.event_name) ? jsonObject.getString(WestworldStrings.event_name) : "";
            this.eventTag = jsonObject.has(WestworldStrings.event_tag) ? jsonObject.getString(WestworldStrings.event_tag) : "";
            //是个map
            JSONObject logsJSON = jsonObject.has(WestworldStrings.logs) ? jsonObject.getJSONObject(WestworldStrings.logs) : new JSONObject();
            // Values are copied exactly as org.json returns them, so nested objects or arrays stay
            // JSONObject or JSONArray rather than Java maps or lists.
            this.logs = new HashMap<>();
            Iterator<String> logsKeys = logsJSON.keys();
            while (logsKeys.hasNext()) {
                String item = logsKeys.next();
                this.logs.put(item, logsJSON.get(item));
            }
            //partnerParameter
            JSONObject partnerParameterJSON = jsonObject.has(WestworldStrings.partner_parameter) ? jsonObject.getJSONObject(WestworldStrings.partner_parameter) : new JSONObject();
            this.partnerParameter = new HashMap<>();
            Iterator<String> partnerParameterKeys = partnerParameterJSON.keys();
            while (partnerParameterKeys.hasNext()) {
                String item = partnerParameterKeys.next();
                this.partnerParameter.put(item, partnerParameterJSON.get(item));
            }
            //callbackParameter
            JSONObject callbackParameterJSON = jsonObject.has(WestworldStrings.callback_parameter) ? jsonObject.getJSONObject(WestworldStrings.callback_parameter) : new JSONObject();
            this.callbackParameter = new HashMap<>();
            Iterator<String> callbackParameterKeys = callbackParameterJSON.keys();
            while (callbackParameterKeys.hasNext()) {
                String item = callbackParameterKeys.next();
                this.callbackParameter.put(item, callbackParameterJSON.get(item));
            }
            //revenue
            JSONObject revenueJSON = jsonObject.has(WestworldStrings.revenue) ? jsonObject.getJSONObject(WestworldStrings.revenue) : new JSONObject();
            // Revenue entries keep whatever JSON type they had; no number conversion happens here.
            this.revenue = new HashMap<>();
            Iterator<String> revenueKeys = revenueJSON.keys();
            while (revenueKeys.hasNext()) {
                String item = revenueKeys.next();
                this.revenue.put(item, revenueJSON.get(item));
            }

            // These four identifiers are read only after all four maps parse, so a failure in any
            // map leaves them null.
            this.callbackId = jsonObject.has(WestworldStrings.callback_id) ? jsonObject.getString(WestworldStrings.callback_id) : "";
            this.orderId = jsonObject.has(WestworldStrings.order_id) ? jsonObject.getString(WestworldStrings.order_id) : "";
            this.productId = jsonObject.has(WestworldStrings.product_id) ? jsonObject.getString(WestworldStrings.product_id) : "";
            this.purchaseToken = jsonObject.has(WestworldStrings.purchase_token) ? jsonObject.getString(WestworldStrings.purchase_token) : "";
        }catch (Exception e){
            // The instance is still returned to the caller, only partly filled.
            Log.e(WestworldStrings.log_tag, WestworldStrings.parse_json_error, e);
        }


    }

    /**
     * Constructor used by the builder; every field starts null.
     */
    public WestworldCustomEvent() {
    }

    /**
     * Fluent builder: each with-method stores one value and returns the same builder so calls can
     * be chained, and build() then produces the event.
     */
    public static final class WestworldCustomEventBuilder {
        private Map<String, Object> partnerParameter;
        private String purchaseToken;
        private String eventName;
        private String callbackId;
        private Map<String, Object> callbackParameter;
        private Map<String, Object> revenue;
        private String productId;
        private String orderId;
        private String eventTag;
        private Map<String, Object> logs;

        /**
         * Static factory, the same as calling the builder's constructor.
         */
        public static WestworldCustomEventBuilder aWestworldCustomEvent() {
            return new WestworldCustomEventBuilder();
        }

        /**
         * The map is stored by reference, so later changes the caller makes to it show up in the
         * built event.
         */
        public WestworldCustomEventBuilder withPartnerParameter(Map<String, Object> partnerParameter) {
            this.partnerParameter = partnerParameter;
            return this;
        }

        public WestworldCustomEventBuilder withPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        public WestworldCustomEventBuilder withEventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public WestworldCustomEventBuilder withCallbackId(String callbackId) {
            this.callbackId = callbackId;
            return this;
        }

        public WestworldCustomEventBuilder withCallbackParameter(Map<String, Object> callbackParameter) {
            this.callbackParameter = callbackParameter;
            return this;
        }

        public WestworldCustomEventBuilder withRevenue(Map<String, Object> revenue) {
            this.revenue = revenue;
            return this;
        }

        public WestworldCustomEventBuilder withProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public WestworldCustomEventBuilder withOrderId(String orderId) {
            this.orderId = orderId;
            return this;
        }

        public WestworldCustomEventBuilder withEventTag(String eventTag) {
            this.eventTag = eventTag;
            return this;
        }

        public WestworldCustomEventBuilder withLogs(Map<String, Object> logs) {
            this.logs = logs;
            return this;
        }

        public WestworldCustomEvent build() {
            // Fields never set remain null here, unlike the JSON constructor, which uses empty
            // strings and maps. Maps are shared by reference with the builder and with any other
            // event built from the same builder.
            WestworldCustomEvent westworldCustomEvent = new WestworldCustomEvent();
            westworldCustomEvent.partnerParameter = this.partnerParameter;
            westworldCustomEvent.purchaseToken = this.purchaseToken;
            westworldCustomEvent.eventName = this.eventName;
            westworldCustomEvent.callbackId = this.callbackId;
            westworldCustomEvent.callbackParameter = this.callbackParameter;
            westworldCustomEvent.revenue = this.revenue;
            westworldCustomEvent.productId = this.productId;
            westworldCustomEvent.orderId = this.orderId;
            westworldCustomEvent.eventTag = this.eventTag;
            westworldCustomEvent.logs = this.logs;
            return westworldCustomEvent;
        }
    }
}
