// Stand-in for Google Mobile Ads' AdMob mediation adapter class (com.google.ads.mediation.admob.AdMobAdapter), used as the key of its network extras.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
