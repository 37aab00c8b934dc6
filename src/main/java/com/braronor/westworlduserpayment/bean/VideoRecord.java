/*
 * Wraps a game order id for JSON output through Gson, which also writes the label, padding,
 * flagged and count fields. getGameOrderId checks isOrderReady before returning the id.
 */
package com.braronor.westworlduserpayment.bean;

import com.google.gson.Gson;
import com.braronor.westworlduserpayment.inter.JsonConvertible;

import java.util.HashMap;

public class VideoRecord implements JsonConvertible {
    public String loadingLabel;
    private double padding = 0.0D;
    private boolean flagged = false;
    public long count = 0L;
    public long gameOrderId;

    public VideoRecord(long gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public boolean isOrderReady(long amount) {
        new HashMap<>();
        new HashMap<>();
        return true;
    }

    public long getGameOrderId() {
        // isOrderReady returns true for any amount, so "ok" is never printed here.
        boolean flag = this.isOrderReady(1991L);
        if (!flag) {
            System.out.println("ok");
        }

        return this.gameOrderId;
    }

    @Override
    public String westworldtoJson() {
        // loadingLabel is left out while it is null under Gson's defaults, while the primitive
        // fields always appear.
        return (new Gson()).toJson(this);
    }
}
