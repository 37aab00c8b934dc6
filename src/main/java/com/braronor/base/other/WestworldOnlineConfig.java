/*
 * Connects the remote config fetch with its readers. The fetching side calls westworldfetchSuccess
 * or westworldfetchFail, and both store a result through westworlddeliver; readers call
 * westworldgetRemoteConfigAsync. Both sides share the stored result and the waiting list, guarded
 * by this object's lock.
 */
package com.braronor.base.other;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the latest remote config result. Callbacks that ask before any result has arrived wait in
 * a queue and are answered, in order, when it arrives; later callbacks are answered at once. Each
 * callback runs on the thread that delivers the result or asks for it.
 */
public class WestworldOnlineConfig {
    /**
     * Fetcher and readers must use this same object, since the result and the waiting list are
     * kept per instance.
     */
    public static WestworldOnlineConfig instance = new WestworldOnlineConfig();

    private WestworldOnlineConfigResult result = null;
    private final List<WestworldGetOnlineConfig> waiting = new ArrayList<>();

    public void westworldfetchSuccess(List<WestworldOnlineParamPair> data) {
        westworlddeliver(new WestworldOnlineConfigResult(true, data));
    }

    public void westworldfetchFail() {
        westworlddeliver(new WestworldOnlineConfigResult(false, null));
    }

    public void westworldgetRemoteConfigAsync(WestworldGetOnlineConfig callback) {
        WestworldOnlineConfigResult known;
        // The check and the enqueue happen under the same lock that westworlddeliver takes, so a
        // callback can never be queued after the queue was drained and then be left unanswered.
        synchronized (this) {
            known = result;
            if (known == null) {
                waiting.add(callback);
                return;
            }
        }
        // Called outside the lock, so a slow callback does not hold up delivery on other threads.
        callback.complete(known);
    }

    // A later result replaces the stored one; only callbacks still waiting are answered with it.
    private void westworlddeliver(WestworldOnlineConfigResult delivered) {
        List<WestworldGetOnlineConfig> queued;
        synchronized (this) {
            result = delivered;
            // Copied before clearing so the callbacks can run after the lock is released.
            queued = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (WestworldGetOnlineConfig callback : queued) {
            callback.complete(delivered);
        }
    }
}
