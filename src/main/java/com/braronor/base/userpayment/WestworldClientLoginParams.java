/*
 * Bundles a login type with its parameter map, the value a WestworldILogin provider returns.
 */
package com.braronor.base.userpayment;

import java.util.Map;

public class WestworldClientLoginParams {
    private String loginType;
    private Map<String, String> params;

    public WestworldClientLoginParams(String loginType, Map<String, String> params) {
        this.loginType = loginType;
        // The map is kept by reference, not copied, so later changes made by the caller show
        // through westworldgetParams.
        this.params = params;
    }

    public String westworldgetLoginType() {
        return loginType;
    }

    public Map<String, String> westworldgetParams() {
        return params;
    }
}
