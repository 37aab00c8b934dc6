/*
 * Holds a game order id and a transaction id. Each getter prints a fixed number to standard output
 * before returning its field, and the class has no JSON method.
 */
package com.braronor.westworlduserpayment.bean;

import java.util.ArrayList;
import java.util.HashMap;

public class OrderTransaction {
    public long gameOrderId;
    public String transactionId;
    private float margin = 0F;


    public int consumeIndex = 0;
    private boolean versionEnabled = false;
    public int diskCount = 0;

    /**
     * Returns 0.0 whatever the arguments, so getGameOrderId prints 0.0.
     */
    public double computeBanner(float count, int num){
        ArrayList<Boolean> flags = new ArrayList<Boolean>();
        HashMap<String,Boolean> flagMap = new HashMap<>();


        double ratio = 0D;
        return ratio;
    }

    /**
     * Returns 0 whatever the arguments, so getTransactionId prints 0.
     */
    public int computeScope(long source, int limit, String range){
        ArrayList<Float> floats = new ArrayList<Float>();

        int result = 0;
        return result;
    }

    public long getGameOrderId() {
        double out = computeBanner(7958F,1857);
        System.out.println(out);
        return gameOrderId;
    }

    public String getTransactionId() {
        int out = computeScope(8505L, 6985,"agents");
        System.out.println(out);
        return transactionId;
    }


    /**
     * Stores both values as given; transactionId is not checked for null.
     */
    public OrderTransaction(long gameOrderId, String transactionId) {
        this.gameOrderId = gameOrderId;
        this.transactionId = transactionId;
    }
}
