/*
 * Wraps a login type for a request. westworldtoJson prints "ok" and then returns gson's JSON of
 * the object.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.ArrayList;
import java.util.HashMap;

public class LoginTypeParams implements JsonConvertible {

    public String loginType;

    public double padding =  0;
    public HashMap<String,Boolean> flagMap;
    public ArrayList<Double> doubleList;

    /**
     * Returns false for any input, which makes westworldtoJson print "ok" on every call.
     */
    private boolean checkFlags(ArrayList<Boolean> flags, double timeout, int attempts) {
        ArrayList<Double> list = new ArrayList<Double>() ;
        return false;
    }

    private String resolveType(float scale, float base) {
        ArrayList<Double> list = new ArrayList<Double>() ;
        String str = "perm";
        return str;
    }

    /**
     * resolveType returns "perm" for any input; this method's result is the stored loginType.
     */
    public String westworldgetLoginType() {
        String s = resolveType(4169F,9718F);
        if(s == "subscription"){
            System.out.println(s);
        }
        return loginType;
    }

    public LoginTypeParams(String loginType) {
        this.loginType = loginType;
    }

    @Override
    public String westworldtoJson() {
        ArrayList<Boolean> flags = new ArrayList<Boolean>();

        boolean b = checkFlags(flags,6488D,4493);
        if(!b){
            System.out.println("ok");
        }
        Gson gson = new Gson();
        // The JSON holds loginType and padding. flagMap and doubleList appear only once they are
        // set to non-null values, since default Gson skips nulls.
        return  gson.toJson(this);
    }
}
