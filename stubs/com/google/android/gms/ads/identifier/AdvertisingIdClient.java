// Stand-in for Google Play services' advertising id lookup (com.google.android.gms.ads.identifier.AdvertisingIdClient).
package com.google.android.gms.ads.identifier;

import android.content.Context;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import java.io.IOException;
import java.util.UUID;

public class AdvertisingIdClient {
    /** This device's advertising id, made once and kept; null means Play services is absent. */
    public static String advertisingId = UUID.randomUUID().toString();

    public static Info getAdvertisingIdInfo(Context context)
            throws IOException, GooglePlayServicesNotAvailableException, GooglePlayServicesRepairableException {
        // No main-thread check here, though Play services throws when this is called on the main
        // thread.
        if (advertisingId == null) {
            // 1 is Play services' SERVICE_MISSING status
            throw new GooglePlayServicesNotAvailableException(1);
        }
        // The id is new in each process, while Play services returns the device's stored id.
        return new Info(advertisingId);
    }

    public static final class Info {
        private final String id;

        public Info(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }
    }
}
