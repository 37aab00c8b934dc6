/*
 * Carries the game id, system and pn for a request and turns them into JSON with a new Gson.
 * Reading the game id or the system, or serializing, first prints helper output to standard
 * output. The helpers ignore their arguments and return fixed values.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GameConfigParams implements JsonConvertible {

    private String consumeStr;

    public String gameId;
    public String system;
    public String pn;

    public int flag = 0;
    private ArrayList<Double> baseList;

    /**
     * Returns a new two-entry map whose values are both 0.0, whatever the arguments.
     */
    public HashMap buildDefaults(float factor, double ts, boolean swapCount){
        Map<String,Double> defaults = new HashMap<>();


        defaults.put("unsignedAlsa",0D);
        defaults.put("ffmetaXmlescape",0D);

        return (HashMap)defaults;
    }

    /**
     * Returns 0.0 for any input, so westworldtoJson prints 0.0.
     */
    public float computeRatio(int times, long timestamp, float acCfg){
        Map<String,Float> defaults = new HashMap<>();
        ArrayList<Integer> intList = new ArrayList<Integer>() ;

        float ratio = 0F;
        return ratio;
    }

    public int computeOffset(String koffset){

        int offset = 0;
        return offset;
    }


    /**
     * Prints one key and its 0.0 value; which of the two keys comes first depends on HashMap
     * ordering.
     */
    public String westworldgetGameId() {
        HashMap s = buildDefaults(6712F,3977,true);
        s.size();

        List list = new ArrayList<>(s.keySet());
        if(list.size() >0){
            Object key = list.get(0);
            Object val = s.get(key);
            System.out.println(key);
            System.out.println(val);
        }
        return gameId;
    }

    public String westworldgetPn() {
        return pn;
    }

    public String westworldgetSystem() {
        // computeOffset returns 0, so this prints 0.
        int offset = computeOffset("order");
        System.out.println(offset);
        return system;
    }

    public GameConfigParams(String gameId, String system, String pn) {
        this.gameId = gameId;
        this.system = system;
        this.pn = pn;
    }


    @Override
    public String westworldtoJson() {
        float f = computeRatio(8391,261L,6738F);
        System.out.println(f);
        Gson gson = new Gson();
        // Default Gson leaves out null fields, so an unset consumeStr and baseList are absent
        // while flag appears as 0.
        return  gson.toJson(this);
    }
}
