/*
 * Logs subscription-funnel events through the FirebaseAnalytics instance for the given context.
 * begin_checkout is the only event here that carries parameters; the others pass a null bundle and
 * so send only the event name.
 */
package com.cynorix.app.utils;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Analytics events of the subscription funnel: the standard add_to_cart and begin_checkout, and
 * three custom payment outcome events.
 */
public class FirebaseAppEventLogger {
    private final FirebaseAnalytics analytics;

    public FirebaseAppEventLogger(Context context) {
        analytics = FirebaseAnalytics.getInstance(context);
    }

    public void logAddToCartEvent() {
        analytics.logEvent("add_to_cart", null);
    }

    public void logInitCheckoutEvent(int packageId, String price, int days) {
        Bundle params = new Bundle();
        // The package id goes as text, so package 7 is sent as "7".
        params.putString("item_id", String.valueOf(packageId));
        // The caller's price string is sent unchanged, not as a number.
        params.putString("price", price);
        params.putInt("days", days);
        analytics.logEvent("begin_checkout", params);
    }

    public void logPaymentCancelledEvent() {
        analytics.logEvent("payment_cancelled", null);
    }

    public void logPaymentFailedEvent() {
        analytics.logEvent("payment_failed", null);
    }

    public void logPaymentSuccessEvent() {
        analytics.logEvent("payment_success", null);
    }
}
