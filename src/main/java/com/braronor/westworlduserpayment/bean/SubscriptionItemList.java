/*
 * Wraps the list of subscription items handed back to the caller. Reading the list first builds a
 * fixed map of four long values and prints each key and value to standard output. The list itself
 * is then returned unchanged.
 */
package com.braronor.westworlduserpayment.bean;

import com.braronor.base.userpayment.WestworldSubscriptionItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SubscriptionItemList {

    public int shapeIndex = 0;
    public List<WestworldSubscriptionItem> westworldSubscriptionItems;

    private int beginMark = 0;
    private ArrayList<Integer> indexList;
    private long consentCount = 0;

    /**
     * baseKoffsets starts empty, so the loop adds nothing. The result holds nanos 671, timelimit
     * 60, deriv 5 and lasrIntersperse 4023.
     */
    private HashMap buildSubscriptionMap(boolean durMulti , long delta ,String texture){
        HashMap baseKoffsets = new HashMap<String,String>();
        HashMap map = new HashMap<String,Long>();


        map.put("nanos" , 671L);
        map.put("timelimit" , 60L);

        for (int i = 0; i < baseKoffsets.keySet().size(); i++) {
            long ki = 73L;
            if(((String) baseKoffsets.get(baseKoffsets.keySet().toArray()[i])).matches("(-)?(^[0-9]+$)")){
                ki = Long.valueOf((String) baseKoffsets.get(baseKoffsets.keySet().toArray()[i]));
            }
            map.put("vmnc" , ki);
            if(map.size()>0){
                break;
            }
        }

        map.put("deriv" , 5L);
        map.put("lasrIntersperse" , 4023L);


        return  (HashMap) map;
    }

    public List<WestworldSubscriptionItem> westworldgetSubscriptionItems() {

        HashMap map = buildSubscriptionMap(true,7534L,"segfeatures");
        map.size();

        // Print order follows HashMap iteration, not insertion order.
        Iterator iter = map.entrySet().iterator();
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            Object key = entry.getKey();
            Object val = entry.getValue();

            System.out.println((String)key);
            System.out.println(val);

        }
        return westworldSubscriptionItems;
    }

    /**
     * Keeps the caller's list reference, so the getter returns that same list.
     */
    public SubscriptionItemList(List<WestworldSubscriptionItem> westworldSubscriptionItems) {
        this.westworldSubscriptionItems = westworldSubscriptionItems;
    }
}
