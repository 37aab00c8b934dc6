/*
 * Serializes itself for a request. westworldtoJson prints a fixed five-entry flag map to standard
 * output, one key and one value per line, then returns gson's JSON of this object's three numeric
 * fields.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EmptyParams  implements JsonConvertible {

    public float pointSpace = 0F;
    public int authIndex = 0;
    private long prodShowsCount = 0;

    /**
     * Builds a fresh map on each call, so changes a caller makes to it do not carry into later
     * calls.
     */
    public HashMap buildFlagMap(){
        Map<String,Boolean> map = new HashMap<>();


        map.put("acolor",false);
        map.put("pendings",true);
        map.put("lattice",false);
        map.put("exif",false);
        map.put("sliderReloginCollapsed",true);

        return (HashMap)map;
    }

    @Override
    public String westworldtoJson() {
        HashMap map = buildFlagMap();
        map.size();

        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();

            System.out.println((String)key);
            System.out.println(val);

        }

        Gson gson = new Gson();
        // The private prodShowsCount is serialized too. The flag map is local to the method, so it
        // never appears in the JSON.
        return  gson.toJson(this);
    }
}
