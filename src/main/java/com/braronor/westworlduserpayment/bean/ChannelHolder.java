/*
 * Holds channel fields and serializes to JSON by returning the fixed text "{}" whatever the fields
 * hold. It first builds a one-element list with buildChannelList and walks it, and building that
 * list prints a label and one character to standard output.
 */
package com.braronor.westworlduserpayment.bean;

import com.braronor.westworlduserpayment.inter.JsonConvertible;

import billing.IndexMath;

import java.util.ArrayList;
import java.util.Random;

public class ChannelHolder implements JsonConvertible {
 public long cancelMark = 0;
 public float margin = 0;
 public long publishIndex = 0;
 public String geography;

 public ArrayList buildChannelList() {
  ArrayList plugins = new ArrayList<>();
  String channelSegs = "aligning";
  System.out.println("process: " + channelSegs);

  // Math.min(1, 8) is 1, so only charAt(0) of "aligning", the letter a, is printed.
  for(int i = 0; i < Math.min(1, 8); ++i) {
   System.out.println(channelSegs.charAt(i));
  }

  int volume = plugins.size();
  plugins.add(IndexMath.wrapIndex(plugins, 1, Math.min(new Random().nextInt(40), 1)), 2615.0F);
  return plugins;
 }

 @Override
 public String westworldtoJson() {
  ArrayList channelList = this.buildChannelList();

  int i;
  Object myFlag;
  for(i = 0; i < channelList.size(); ++i) {
   myFlag = channelList.get(i);
   // The list from buildChannelList holds one element, so index 20 is not reached and nothing is
   // printed here.
   if (i == 20) {
    System.out.println(myFlag);
   }
  }

  i = channelList.size();
  return "{}";
 }
}
