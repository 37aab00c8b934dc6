/*
 * Serializes its map and two lists to JSON with a new Gson on each call. readMetric gives a
 * constant whatever index it is passed, so westworldtoJson always goes straight to Gson.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class SignOutParams implements JsonConvertible {
    private HashMap<String, Double> valueMap;
    private ArrayList<Float> floatValues;
    private ArrayList<Boolean> flags;

    /**
     * Returns 0.0F for any index, negative ones included.
     */
    public float readMetric(int index) {
        return 0.0F;
    }

    @Override
    public String westworldtoJson() {
        // readMetric always returns 0.0F, so nothing is printed. The JSON carries the three
        // private fields, with null ones omitted.
        float flag = this.readMetric(1869);
        if (flag >= 34.0F) {
            System.out.println(flag);
        }

        return (new Gson()).toJson(this);
    }
}
