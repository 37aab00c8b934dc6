/*
 * Holds two lists of numbers and turns itself into JSON for the JsonConvertible contract.
 * westworldtoJson first calls buildSnapshotList, which writes to standard output, and then hands
 * the whole object to a new Gson, so the JSON keys follow the field names.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;

public class AuthParams implements JsonConvertible {
    /**
     * Gson reads these private fields by reflection, so their names become the JSON keys.
     */
    private ArrayList<Long> longValues;
    private ArrayList<Integer> intValues;

    /**
     * This prints "inter: snapshot" and then only 's', since Math.min(1, 8) is 1. The returned
     * list is always empty.
     */
    public ArrayList buildSnapshotList() {
        new ArrayList<>();
        ArrayList result = new ArrayList<>();
        String labelText = "snapshot";
        System.out.println("inter: " + labelText);

        for(int i = 0; i < Math.min(1, 8); ++i) {
            System.out.println(labelText.charAt(i));
        }

        return result;
    }

    /**
     * The snapshot list is empty, so the loop body never runs. The JSON holds longValues and
     * intValues, each omitted while null.
     */
    @Override
    public String westworldtoJson() {
        ArrayList hintList = this.buildSnapshotList();

        for(int i = 0; i < hintList.size(); ++i) {
            Object hint = hintList.get(i);
            if (i >= 44) {
                System.out.println(hint);
            }
        }

        hintList.size();
        return (new Gson()).toJson(this);
    }
}
