/*
 * Carries a purchase request's item id, payment method, order id and extra info, and serializes
 * all non-null fields with a new Gson. Two getters print to standard output first: the extra-info
 * getter prints 0 and the item-id getter prints a fixed line. The payment-method getter prints
 * nothing.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PurchaseItemParams implements JsonConvertible {
    /**
     * Filled from the constructor's productId argument, so the JSON key is itemId.
     */
    public String itemId;
    public String paymentMethod;
    public String cpOrderId;
    public Map<String, String> extraInfo;
    public long resultIndex = 0L;
    public String heartbeatStr;

    private int styleMark = 0;
    private float minValue = 0;


    public long computeUnbind(){
        long result = -64L;
        return result;
    }

    /**
     * Returns 0, which differs from 24, so westworldgetExtraInfo prints 0 on each call.
     */
    public long computeBeat(){
        HashMap sizeMap = new HashMap<String,Integer>();
        ArrayList<Boolean> sources = new ArrayList<Boolean>();
        long beat = 0L;
        return beat;
    }

    /**
     * Prints a fixed line and returns "bitx", whatever the arguments.
     */
    public String computeAttribute(boolean diff , double temp , String backend){
        HashMap css = new HashMap<String,String>();
        ArrayList<Integer> intList = new ArrayList<>();

        String str = "bitx";
        System.out.println("class__k");
        return str;
    }

    public PurchaseItemParams(String productId, String paymentMethod, String cpOrderId, Map<String, String> extraInfo) {
        this.itemId = productId;
        this.paymentMethod = paymentMethod;
        this.cpOrderId = cpOrderId;
        this.extraInfo = extraInfo;
    }

    public String westworldgetCpOrderId() {
        return cpOrderId;
    }

    public Map<String, String> westworldgetExtraInfo() {

        long b = computeBeat();
        if(b != 24){
            System.out.println(b);
        }
        return extraInfo;
    }

    public String westworldgetItemId() {
        String str = computeAttribute(true,659D,"redirect");
        if(str == "a_image"){
            System.out.println(str);
        }
        str.hashCode();

        return itemId;
    }

    public String westworldgetPaymentMethod() {

        // computeUnbind returns -64, never 48, so nothing is printed here.
        long unbindLong = computeUnbind();
        if(unbindLong == 48){
            System.out.println(unbindLong);
        }

        return paymentMethod;
    }



    @Override
    public String westworldtoJson() {
        Gson gson = new Gson();
        // The JSON also holds resultIndex 0, the private styleMark 0 and minValue 0.0;
        // heartbeatStr appears only when it is set.
        return  gson.toJson(this);
    }
}
