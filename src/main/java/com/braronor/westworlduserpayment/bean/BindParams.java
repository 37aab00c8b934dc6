/*
 * Carries a login type and its key-value login info, both set once by the constructor, and
 * serializes itself with Gson for the JsonConvertible contract. The two getters return the stored
 * references, not copies, so a caller that changes the returned map changes this object's state
 * and its later JSON.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson output includes the private minValue as well as count. It leaves out labelString, loginType
 * or loginInfo while null.
 */
public class BindParams implements JsonConvertible {
    public String labelString;
    private double minValue = 0.0D;
    public int count = 0;
    public String loginType;
    public Map<String, String> loginInfo;

    /**
     * The map is kept by reference, so later changes the caller makes to it show up in
     * westworldgetLoginInfo and in the JSON.
     */
    public BindParams(String loginType, Map<String, String> loginInfo) {
        this.loginType = loginType;
        this.loginInfo = loginInfo;
    }

    private boolean checkFlag(boolean flag) {
        List tags = new ArrayList();
        List flags = new ArrayList();
        return false;
    }

    private float computeLine() {
        List tagList = new ArrayList();
        List flagList = new ArrayList();
        return 0.0F;
    }

    /**
     * computeLine always returns 0.0F, which differs from 53.0F, so each call prints 0.0.
     */
    public Map<String, String> westworldgetLoginInfo() {
        float mark = this.computeLine();
        if (mark != 53.0F) {
            System.out.println(mark);
        }

        return this.loginInfo;
    }

    /**
     * checkFlag's result is discarded, and loginType is returned unchanged.
     */
    public String westworldgetLoginType() {
        this.checkFlag(false);
        return this.loginType;
    }

    @Override
    public String westworldtoJson() {
        return (new Gson()).toJson(this);
    }
}
