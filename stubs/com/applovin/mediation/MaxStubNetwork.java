// Stand-in for the AppLovin MAX ad network behind the SDK stand-ins: it has an ad on hand for every load unless a test sets loadErrorCode.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

public final class MaxStubNetwork {
    /** 0: every load fills. Any other value: loads fail with this code (204 is MAX's "no fill"). */
    public static volatile int loadErrorCode = 0;
    /** Revenue reported for each ad, in USD. */
    public static volatile double revenue = 0.0005;

    private MaxStubNetwork() {
    }

    /** Callbacks reach the app on the main looper, as from the real SDK. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static MaxError loadError() {
        return error(loadErrorCode, "No fill");
    }

    public static MaxError error(final int code, final String message) {
        return new MaxError() {
            @Override
            public int getCode() {
                return code;
            }

            @Override
            public String getMessage() {
                return message;
            }
        };
    }

    public static MaxAd ad(final String adUnitId, final MaxAdFormat format) {
        final double adRevenue = revenue;
        return new MaxAd() {
            @Override
            public String getAdUnitId() {
                return adUnitId;
            }

            @Override
            public String getNetworkName() {
                return "AppLovin";
            }

            @Override
            public String getPlacement() {
                return null;
            }

            @Override
            public double getRevenue() {
                return adRevenue;
            }

            @Override
            public MaxAdFormat getFormat() {
                return format;
            }
        };
    }
}
