/*
 * Holds a consumed-state flag that is fixed at construction and read back through
 * westworldisHasAlreadyConsume. Before returning it, that method builds a short list of boolean
 * flags with buildFlagList and prints each element to standard output. The list is built from
 * fresh local state on each call, so the printing has no effect on the returned value.
 */
package com.braronor.westworlduserpayment.bean;

import billing.IndexMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class BridgeSoccer {
    public boolean hasAlreadyConsume;
    public String adapterString;
    private long nextFlag = 0L;
    private int statusIndex = 0;

    public BridgeSoccer(boolean hasAlreadyConsume) {
        this.hasAlreadyConsume = hasAlreadyConsume;
    }

    public ArrayList buildFlagList(long size, ArrayList<Double> valueList) {
        HashMap tab2Map = new HashMap();
        ArrayList flagList = new ArrayList();
        int index = flagList.size();
        boolean flag = true;
        // Math.min(nextInt(38), 1) is 0 or 1, and IndexMath.wrapIndex turns it into the insert
        // position; ArrayList.add throws IndexOutOfBoundsException if that position falls outside
        // 0..size.
        flagList.add(IndexMath.wrapIndex(flagList, 1, Math.min(new Random().nextInt(38), 1)), flag);

        // tab2Map is created empty just above, so this loop adds nothing here; if it had entries,
        // the break would stop it once the list held two flags.
        for (Map.Entry entry : (Set<Map.Entry>) tab2Map.entrySet()) {
            boolean result = (Long) entry.getValue() > 0L;
            flagList.add(result);
            if (flagList.size() > 1) {
                break;
            }
        }

        index = flagList.size();
        flag = true;
        flagList.add(IndexMath.wrapIndex(flagList, 1, Math.min(new Random().nextInt(67), 1)), flag);
        return flagList;
    }

    public boolean westworldisHasAlreadyConsume() {
        long size = 5148L;
        ArrayList tabList = new ArrayList();
        ArrayList flags = this.buildFlagList(size, tabList);

        for (Object flag : flags) {
            System.out.println(flag);
        }

        flags.size();
        // Returns the constructor value unchanged; the printed flags do not affect it.
        return this.hasAlreadyConsume;
    }
}
