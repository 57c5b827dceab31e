/*
 * Gson target for the subscription plans reply: a status plus one AllSubscriptionData holding the
 * per-period plans.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class SubscriptionPlans {
    @SerializedName("status")
    private int status;
    @SerializedName("data")
    private AllSubscriptionData data;

    public int getStatus() {
        return status;
    }

    public AllSubscriptionData getData() {
        return data;
    }
}
