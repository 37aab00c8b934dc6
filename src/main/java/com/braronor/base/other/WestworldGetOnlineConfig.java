/*
 * Callback through which WestworldOnlineConfig hands one result to each registered reader.
 */
package com.braronor.base.other;

/**
 * Receives the remote config result once it is known.
 */
public interface WestworldGetOnlineConfig {
    void complete(WestworldOnlineConfigResult result);
}
