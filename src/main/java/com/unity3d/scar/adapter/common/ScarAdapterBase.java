package com.unity3d.scar.adapter.common;

import android.app.Activity;
import android.content.Context;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class ScarAdapterBase implements ScarAdapter {

    /** Map of placement -> ad */
    protected Map<String, admodel.AdInstance> b;

    /** Currently shown ad. */
    protected admodel.AdInstance c;

    /** Delegate that loads ads and passes on consent. */
    protected adservice.AdSdkWrapper a;

    protected ScarErrorHandler<m_2> d;

    public ScarAdapterBase(ScarErrorHandler<m_2> listener) {
        this.d = listener;
        b = new ConcurrentHashMap<>();
    }

    @Override
    public void a(Context context, String uuid, admodel.AdLoadListener adLoadListener,
                  adservice.AdErrorBuilder errorFactory) {
        a.loadAd(context, uuid, adLoadListener, errorFactory);
    }

    @Override
    public void b(Context context, boolean consent, adservice.AdErrorBuilder errorFactory) {
        a.setConsent(context, consent, errorFactory);
    }

    @Override
    public void d(Activity activity, String uuid, String placement) {
        admodel.AdInstance ad = b.get(placement);

        if (null != ad) {
            c = ad;
            UiThreadRunner.post(new Runnable() {
                public void run() {
                    c.show(activity);
                }
            });
        } else {
            d.handleError(ScarAdError.create(placement, uuid, "Could not find ad for placement '" + placement + "'."));
        }
    }
}
