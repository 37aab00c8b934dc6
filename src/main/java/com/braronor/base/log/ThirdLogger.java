/*
 * Contract for the backend receiving LogDispatcher's events and user id.
 */
package com.braronor.base.log;

import java.util.Map;

public abstract interface ThirdLogger {
    boolean log(String eventName, Map<String, String> params);

    void setUid(String uid);
}
