/*
 * Reply of user_subscriptions. response_code rather than status marks the outcome, and data holds
 * only the expiry date as text, which must be parsed before it can be compared with the clock.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class UserSubscription {
    @SerializedName("response_code")
    private int responseCode;
    @SerializedName("data")
    private Data data;

    public int getResponseCode() {
        return responseCode;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        // "yyyy-MM-dd HH:mm:ss"
        @SerializedName("expired_date")
        private String expiredDate;

        public String getExpiredDate() {
            return expiredDate;
        }
    }
}
