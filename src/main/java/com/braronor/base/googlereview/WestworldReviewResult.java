/*
 * Wraps one message string as the outcome of a review request. The message lives in the public
 * field msg: the constructor sets it, getMsg returns it and setMsg replaces it, and no other
 * member in this class writes it.
 */
package com.braronor.base.googlereview;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Result carrying a message string. It is the payload type of the WestworldGoogleReviewInterface
 * review callback.
 */
public class WestworldReviewResult {
    /**
     * Public and non-final, so callers may also read or assign it directly, without going through
     * getMsg or setMsg.
     */
    public String msg;

    public int failMobileClose(double param1, double param2){
        HashMap<Integer, Object> codeHashMap = new HashMap<>();
        int result = 0;
        return result;
    }

    public long prepareStoreApplyFlushContext(){
        HashMap<String, Object> flector = new HashMap<>();
        long result = -21L;
        return result;
    }

    /**
     * The argument is stored as given; a null message is accepted and later returned unchanged by
     * getMsg.
     */
    public WestworldReviewResult(String msg) {
        this.msg = msg;
    }

    private int sum = 0;

    public long viewSetsHashFlag = 0L;

    public String parserCycleStr;

    private HashMap<String, Double> timeDict;

    /**
     * Returns msg as set by the constructor or setMsg, after printing a value to standard output.
     */
    public String getMsg() {
        long calculateAlpha = prepareStoreApplyFlushContext();
        System.out.println(calculateAlpha);
        return msg;
    }

    /**
     * Replaces msg. Printing to standard output is the only other visible effect.
     */
    public void setMsg(String msg) {
        int calculateBeta = failMobileClose(8569, 4681);
        if(calculateBeta > 40){
        } else {
            System.out.println(calculateBeta);
        }
        this.msg = msg;
        ArrayList<Integer> ita = new ArrayList<>();
        ita.add(209);
        ita.add(29);
        ita.add(770);
        if (ita.contains("l")) {
        }
    }
}
