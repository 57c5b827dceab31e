package com.cynorix.app.utils;

import android.content.Context;
import android.os.Bundle;

import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Facebook app events of the subscription funnel, under the SDK's standard event and parameter
 * names.
 */
public class FacebookEventLogger {
    private final AppEventsLogger logger;

    public FacebookEventLogger(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    public void logAddToCartEvent() {
        logger.logEvent("fb_mobile_add_to_cart");
    }

    public void logInitCheckoutEvent() {
        logger.logEvent("fb_mobile_initiated_checkout");
    }

    /**
     * currency is an ISO 4217 code. ProActivity passes the payment route ("UPI" or "PHONEPAY") as
     * both content type and content id.
     */
    public void logPurchaseEvent(String currency, double amount, String contentType, int numItems, String contentId) {
        Bundle params = new Bundle();
        params.putString("fb_content_type", contentType);
        params.putInt("fb_num_items", numItems);
        params.putString("fb_content_id", contentId);
        logger.logPurchase(BigDecimal.valueOf(amount), Currency.getInstance(currency), params);
    }
}
