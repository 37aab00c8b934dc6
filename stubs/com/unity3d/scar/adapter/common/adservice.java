// Stand-in for Unity Ads SCAR ad-service types (error builder, SDK wrapper) named by ScarAdapterBase.
package com.unity3d.scar.adapter.common;

import android.content.Context;

public final class adservice {
    private adservice() {
    }

    public interface AdErrorBuilder {
    }

    public interface AdSdkWrapper {
        void loadAd(Context context, String adString, admodel.AdLoadListener listener, AdErrorBuilder errorFactory);

        void setConsent(Context context, boolean consent, AdErrorBuilder errorFactory);
    }
}
