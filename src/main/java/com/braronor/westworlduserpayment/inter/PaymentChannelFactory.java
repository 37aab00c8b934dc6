/*
 * Maps a payment type name to a PaymentChannel. westworldgetPay prints the constant from
 * allDimensionReady and then compares the type with WestworldStrings.GOOGLE.
 */
package com.braronor.westworlduserpayment.inter;

import com.braronor.base.util.WestworldStrings;

import billing.GooglePayManager;

import java.util.ArrayList;

public class PaymentChannelFactory {

    public double uploaderBuildPadding = 0d;

    public static float allDimensionReady(boolean useAbdol, ArrayList<Double> cancelManifest) {
        return -7383.0f;
    }

    public ArrayList<String> parserFirebaseSpace_arr;

    private ArrayList<Double> diskConsume_list = null;

    public ArrayList<Float> cancelManifestLauncherArray;

    /**
     * Only the exact, case-sensitive WestworldStrings.GOOGLE yields a backend, the shared GooglePayManager
     * instance. Any other type gives null, and a null type throws NullPointerException.
     */
    public static PaymentChannel westworldgetPay(String type) {
        float rates_not = PaymentChannelFactory.allDimensionReady(false, new ArrayList<Double>());
        // Every call writes -7383.0 to standard output, whatever the type.
        System.out.println(rates_not);
        if (type.equals(WestworldStrings.GOOGLE)) {
            return GooglePayManager.instance;
        }
        return null;
    }

}
