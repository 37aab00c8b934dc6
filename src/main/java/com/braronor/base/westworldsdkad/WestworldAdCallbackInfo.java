/*
 * Bundles four ad details passed with most ad callbacks; revenue is a bare double with no currency
 * field of its own.
 */
package com.braronor.base.westworldsdkad;

/**
 * What an ad callback tells about the ad: revenue, network, placement and the ad unit (source) id.
 */
public class WestworldAdCallbackInfo {
    /**
     * All four fields are final and set only by the constructor, so an instance cannot change
     * after it is handed to a listener.
     */
    private final double revenue;
    private final String network;
    private final String placementId;
    private final String adsourceId;

    public WestworldAdCallbackInfo(double revenue, String network, String placementId, String adsourceId) {
        this.revenue = revenue;
        this.network = network;
        this.placementId = placementId;
        this.adsourceId = adsourceId;
    }

    public double westworldgetRevenue() {
        return revenue;
    }

    public String westworldgetNetwork() {
        return network;
    }

    public String westworldgetPlacementId() {
        return placementId;
    }

    public String westworldgetAdsourceId() {
        return adsourceId;
    }
}
