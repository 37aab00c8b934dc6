/*
 * Wraps the subscription list; toString turns the whole object into JSON with Gson, and a null
 * list prints as {} because Gson skips null fields by default.
 */
package com.braronor.base.userpayment;

import com.google.gson.Gson;

import java.util.List;

public class WestworldSubscriptionData {
    public List<WestworldSubscriptionItem> subscriptionItems;

    public WestworldSubscriptionData(List<WestworldSubscriptionItem> subscriptionItems) {
        this.subscriptionItems = subscriptionItems;
    }

    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
