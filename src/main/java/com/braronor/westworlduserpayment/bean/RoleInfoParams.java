/*
 * Carries a player's server and role ids and names plus an adjust-info map, and serializes them
 * with a new Gson. Before serializing, westworldtoJson builds a small string map and prints one of
 * its keys and that key's value to standard output.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RoleInfoParams implements JsonConvertible {

    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public Map<String, String> adjustInfo;
    public float size = 0F;

    private double minValue = 0D;
    private ArrayList<Long> geoList;

    /**
     * sdkMap starts empty, so the loop body never runs and the result holds exactly two entries,
     * "false" and "7182.0", the float turned to text.
     */
    private HashMap buildAttributes(ArrayList<Long> sources, HashMap<String,Boolean> dict, double total){
        Map<String,Float> sdkMap = new HashMap<>();
        Map<String,String> map = new HashMap<>();



        map.put("inlenOverriding" , false+"");
        map.put("randomIntermediate" , 7182F+"");
        for (Map.Entry<String, Float> next : sdkMap.entrySet()) {
            map.put("draw" , next.getValue()+"");
            if (map.size() > 0) {
                break;
            }
        }
        return (HashMap)map;
    }

    public RoleInfoParams(String serverId, String serverName, String roleId, String roleName, Map<String, String> adjustInfo) {
        this.serverId = serverId;
        this.serverName = serverName;
        this.roleId = roleId;
        this.roleName = roleName;
        this.adjustInfo = adjustInfo;
    }

    @Override
    public String westworldtoJson() {
        HashMap map = buildAttributes(new ArrayList<Long>(),new HashMap<String,Boolean>(),6285D);
        // Which of the two keys prints depends on HashMap ordering.
        List list = new ArrayList<>(map.keySet());
        if(list.size() >0){
            Object key = list.get(0);
            Object val = map.get(key);
            System.out.println(key);
            System.out.println(val);
        }
        map.size();
        Gson gson = new Gson();
        // adjustInfo becomes a nested JSON object. size and the private minValue appear as 0.0,
        // and geoList stays out while it is null.
        return  gson.toJson(this);
    }
}
