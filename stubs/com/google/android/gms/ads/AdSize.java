// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (sizes in dp).
package com.google.android.gms.ads;

import android.content.Context;

public final class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** A full-width banner: 50 dp high on phones, 90 dp on tablets (smallest width 600 dp and up). */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        // The SDK derives the height from the screen, anywhere from 50 to 90 dp, not just these
        // two values.
        int smallestWidthDp = context.getResources().getConfiguration().smallestScreenWidthDp;
        return new AdSize(width, smallestWidthDp >= 600 ? 90 : 50);
    }
}
