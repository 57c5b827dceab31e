/*
 * Generic reply for the write calls (OTP, logout, subscribe, counters, watchlist, likes). Callers
 * read status, or response_code where noted, and message for display text.
 */
package com.cynorix.app.model;

import com.google.gson.annotations.SerializedName;

public class Response {
    @SerializedName("status")
    private int status;
    @SerializedName("message")
    private String message;
    // Used instead of status by the subscribe (200) and logout (1) calls.
    @SerializedName("response_code")
    private int responseCode;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
