/*
 * Pairs a success flag with the fetched entries; it is the value WestworldOnlineConfig stores and
 * hands to every reader.
 */
package com.braronor.base.other;

import java.util.ArrayList;
import java.util.List;

/**
 * Outcome of a remote config fetch. A failed fetch carries an empty list.
 */
public class WestworldOnlineConfigResult {
    private final boolean success;
    private final List<WestworldOnlineParamPair> data;

    public WestworldOnlineConfigResult(boolean success, List<WestworldOnlineParamPair> data) {
        this.success = success;
        // Replacing null with an empty list lets readers loop over westworldgetData without a null
        // check.
        this.data = data != null ? data : new ArrayList<WestworldOnlineParamPair>();
    }

    public boolean westworldisSuccess() {
        return success;
    }

    public List<WestworldOnlineParamPair> westworldgetData() {
        return data;
    }
}
