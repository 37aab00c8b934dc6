/*
 * Carries a list of original transaction ids and serializes it with Gson. The getter prints
 * -9364.0 before returning the list.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.List;

public class OriginalTransactionParams implements JsonConvertible {

    public ArrayList<String> queryParams;
    public int sum = 0;

    private double computeValue(boolean removeMin , long callCount){
        double value = -9364D;
        return value;
    }

    public List<String> westworldgetOriginalTransactionIds() {
        double out = computeValue(true,6339L);
        System.out.println(out);
        return originalTransactionIds;
    }

    /**
     * Serialized as a JSON array under this field name, alongside sum and any non-null
     * queryParams.
     */
    public List<String> originalTransactionIds;

    public OriginalTransactionParams(List<String> originalTransactionIds) {
        // The list reference is kept, so later changes to that list show up in the getter's result
        // and in the JSON.
        this.originalTransactionIds = originalTransactionIds;
    }

    @Override
    public String westworldtoJson() {
        Gson gson = new Gson();
        return  gson.toJson(this);
    }
}
