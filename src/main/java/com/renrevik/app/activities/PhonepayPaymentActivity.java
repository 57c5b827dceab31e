package com.renrevik.app.activities;

import androidx.appcompat.app.AppCompatActivity;

public class PhonepayPaymentActivity extends AppCompatActivity {
}
