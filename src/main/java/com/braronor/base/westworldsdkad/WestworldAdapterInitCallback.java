/*
 * Registered through setBraroNorAdvCompletedListener to signal that adapter setup has finished.
 */
package com.braronor.base.westworldsdkad;

public interface WestworldAdapterInitCallback {
    void initFinish();
}
