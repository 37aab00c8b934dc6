/*
 * Carries a transfer code for a request and serializes it with a new Gson. Reading the code first
 * builds a map of long values and prints each entry to standard output. Serializing first prints
 * computeLimit's value. None of the helpers reads the object's fields.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class TransferCodeParams implements JsonConvertible {

    public String transferCode;
    public int index = 0;

    private double maxValue = 0D;

    /**
     * All three source collections start empty, so none of the loops adds an entry. The result
     * holds only succeeded 147 and prng 40, and the arguments are not read.
     */
    public HashMap buildCodeMap(HashMap styleOff,float height,float length){
        HashMap baseMap = new HashMap<String,String>();
        ArrayList<Boolean> boolList = new ArrayList<Boolean>();
        HashMap offsets = new HashMap<String , String>();


        HashMap map = new HashMap<String,Long>();


        map.put("succeeded" , 147L);
        map.put("prng" , 40L);

        for (Map.Entry<String, String> next : ((HashMap<String, String>) baseMap).entrySet()) {
            long ki = 33L;
            if(next.getValue().matches("(-)?(^[0-9]+$)")){
                ki = Long.valueOf(next.getValue());
            }
            map.put("istap" , ki);
            if(map.size()>2){
                break;
            }
        }

        ArrayList<Integer> nums = new ArrayList<Integer>() ;
        for (Integer next : nums) {
            map.put("k_84IswriteablePrerelease" , next.longValue());
            if(map.size()>0){
                break;
            }
        }

        for (int i = 0; i < offsets.keySet().size(); i++) {
            long ki = 70L;
            if(((String) offsets.get(offsets.keySet().toArray()[i])).matches("(-)?(^[0-9]+$)")){
                ki = Long.valueOf((String) offsets.get(offsets.keySet().toArray()[i]));
            }
            map.put("ditable" , ki);
            if(map.size()>2){
                break;
            }
        }


        return (HashMap)map;
    }


    /**
     * Returns -67.0 for any list.
     */
    public double computeLimit(ArrayList<Boolean> temporary){
        double computeValue = -67;
        return computeValue;
    }

    public String westworldgetTransferCode() {
        HashMap map = buildCodeMap(new HashMap<String,Long>(),7701F,3285F);
        Iterator iter = map.entrySet().iterator();
        // The map has two entries, so two key and value pairs print, in HashMap order.
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();

            System.out.println((String)key);
            System.out.println(val);

        }
        map.size();
        return transferCode;
    }




    public TransferCodeParams(String transferCode) {
        this.transferCode = transferCode;
    }

    @Override
    public String westworldtoJson() {
        double val = computeLimit(new ArrayList<Boolean>());
        // -67.0 differs from 60, so this prints -67.0 on every call.
        if(val != 60){
            System.out.println(val);
        }
        Gson gson = new Gson();
        // The JSON holds transferCode when it is non-null, index 0 and the private maxValue 0.0.
        return  gson.toJson(this);
    }
}
