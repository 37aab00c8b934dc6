/*
 * Serializes its label and margin fields to JSON with Gson for the JsonConvertible contract.
 * Before doing so, westworldtoJson builds a one-element list of strings through buildValueList,
 * which inserts at a position chosen by IndexMath.wrapIndex. It then prints entries only from
 * index 23 on, so a one-element list prints nothing.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import billing.IndexMath;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class GetBindTransferCodeParams implements JsonConvertible {
 public String label;
 private double margin = 0;

 /**
  * valueMap1 is a new empty map, so the first loop never runs and result gets its only element
  * from the insert below.
  */
 public ArrayList buildValueList(boolean append, HashMap<String, Float> valueMap, boolean flip) {
  HashMap valueMap1 = new HashMap();
  ArrayList plugins = new ArrayList<>();
  ArrayList result = new ArrayList<>();

  Object suffix;
  for(int i = 0; i < valueMap1.keySet().size(); ++i) {
   suffix = valueMap1.get(valueMap1.keySet().toArray()[i]);
   result.add(suffix + "");
   if (result.size() > 0) {
    break;
   }
  }

  int i;
  // plugins is empty, so Math.min(1, 0) is 0 and this loop has no iterations.
  for(i = 0; i < Math.min(1, plugins.size()) && i >= result.size(); ++i) {
  }

  i = result.size();
  // A float of this size turns into a string in E notation, as Float.toString does for values of
  // 10^7 and above.
  result.add(IndexMath.wrapIndex(result, 1, Math.min(new Random().nextInt(14), 1)), 8.86233902E7F + "");
  return result;
 }

 /**
  * The returned JSON comes from label and margin; the list built first has no effect on it.
  */
 @Override
 public String westworldtoJson() {
  HashMap camera = new HashMap();
  boolean onMove = false;
  ArrayList stationList = this.buildValueList(false, camera, onMove);

  int i;
  Object flag;
  for(i = 0; i < stationList.size(); ++i) {
   flag = stationList.get(i);
   if (i >= 23) {
    System.out.println(flag);
   }
  }

  i = stationList.size();
  return (new Gson()).toJson(this);
 }
}
