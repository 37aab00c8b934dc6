/*
 * Gives ad adapters shared bookkeeping: a placement-to-ad map, the ad shown last, and the error
 * handler passed to the constructor. Loading and consent go straight to sdkWrapper, which this
 * class never assigns, so a subclass must set it before loadAd or setConsent are called. showAd
 * looks up the placement and either posts the show to the UI thread or reports an error.
 */
package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements ScarAdapter {

    /** Map of placement -> ad */
    protected Map<String, admodel.AdInstance> adsByPlacement;

    /** Currently shown ad. */
    protected admodel.AdInstance shownAd;

    /** Delegate that loads ads and passes on consent. */
    protected adservice.AdSdkWrapper sdkWrapper;

    protected ScarErrorHandler<m_2> errorHandler;

    public ScarAdapterBase(ScarErrorHandler<m_2> listener) {
        this.errorHandler = listener;
        // ConcurrentHashMap rejects null keys, so showAd with a null placement throws
        // NullPointerException instead of reporting an error.
        adsByPlacement = new ConcurrentHashMap<>();
    }

    @Override
    public void loadAd(Context context, String uuid, admodel.AdLoadListener adLoadListener,
                  adservice.AdErrorBuilder errorFactory) {
        sdkWrapper.loadAd(context, uuid, adLoadListener, errorFactory);
    }

    @Override
    public void setConsent(Context context, boolean consent, adservice.AdErrorBuilder errorFactory) {
        sdkWrapper.setConsent(context, consent, errorFactory);
    }

    @Override
    public void showAd(Activity activity, String uuid, String placement) {
        admodel.AdInstance ad = adsByPlacement.get(placement);

        // A placement with no ad is reported through errorHandler, with the placement and uuid,
        // rather than thrown.
        if (null != ad) {
            shownAd = ad;
            UiThreadRunner.post(new Runnable() {
                public void run() {
                    shownAd.show(activity);
                }
            });
        } else {
            errorHandler.handleError(ScarAdError.create(placement, uuid, "Could not find ad for placement '" + placement + "'."));
        }
    }
}
