/*
 * Holds the order id, payment method and action-info map for a payment step, and has no JSON
 * method. Its getters return the fields, and the order-id getter prints "ok" first.
 */
package com.braronor.westworlduserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PaymentActionInfo {

    public long gameOrderId;
    public String paymentMethod;
    /**
     * The getter returns this same map, so a caller's edits change the stored info.
     */
    public Map<String, String> actionInfo;
    public boolean outputFlag = false;

    private HashMap<String,Boolean> styleDict;
    private String healthStr;
    private ArrayList<Float> floatList;


    /**
     * Returns false whatever the arguments, so westworldgetGameOrderId prints "ok" on each call.
     */
    private boolean checkPercent( long second , HashMap options , int posDelta){
        ArrayList<Integer> heightList = new ArrayList<Integer>() ;
        Map<String,Long> values = new HashMap<>();


        boolean ck = false;
        return ck;
    }

    public Map<String, String> westworldgetActionInfo() {
        return actionInfo;
    }

    public long westworldgetGameOrderId() {
        boolean b = checkPercent(770L,
                new HashMap<String, Long>(),6223);
        if(!b){
            System.out.println("ok");
        }
        return gameOrderId;
    }

    public String westworldgetPaymentMethod() {
        return paymentMethod;
    }


    public PaymentActionInfo(long gameOrderId, String paymentMethod, Map<String, String> actionInfo) {
        this.gameOrderId = gameOrderId;
        this.paymentMethod = paymentMethod;
        this.actionInfo = actionInfo;
    }
}
