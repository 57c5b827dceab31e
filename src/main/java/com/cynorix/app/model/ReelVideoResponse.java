/*
 * Gson target for the reels reply: a status plus the list of ReelVideo items, null if data is
 * absent.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReelVideoResponse {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private List<ReelVideo> data;

    public int getStatus() {
        return status;
    }

    public List<ReelVideo> getData() {
        return data;
    }
}
