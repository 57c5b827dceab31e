/*
 * Shows the support screen, with a back button and a contact button that opens an email app
 * addressed to the support address from resources.
 */
package com.cynorix.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.ActivitySupportBinding;

public class SupportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySupportBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_support);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
        // ACTION_SENDTO with a mailto: URI is matched only by apps that handle email.
        binding.btnContact.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.support_email)))));
    }
}
