/*
 * Holds one private float and one public int, both starting at zero.
 */
package com.braronor.westworlduserpayment.bean;

public class EmptyBean {

    private float maxValue = 0F;
    public int animationSum = 0;
}
