/*
 * Shows one centred button. A click passes the packageId and Subscription extras from the starting
 * intent (0 when absent) to PaymentGateway.pay, sets a result and closes the screen.
 */
package com.renrevik.app.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import paymentgateway.PaymentGateway;

// Result 101 with "tId" when the gateway took the payment, 102 when not; backing out cancels.
public class PhonepayPaymentActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button pay = new Button(this);
        pay.setText("Pay with PhonePe");
        pay.setOnClickListener(v -> {
            String tId = PaymentGateway.pay(getIntent().getIntExtra("packageId", 0), getIntent().getIntExtra("Subscription", 0));
            // The tId extra is always put, so on code 102 the caller reads it as null.
            setResult(tId == null ? 102 : 101, new Intent().putExtra("tId", tId));
            finish();
        });
        setContentView(pay, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
