/*
 * Listener whose one method receives a resolved attribution data object.
 */
package com.braronor.base.attribution;

public interface WestworldAttributionCallback {
    void getAttribution(WestworldAttributionInfo attributionInfo);
}
