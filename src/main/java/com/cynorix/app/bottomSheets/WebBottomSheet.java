/*
 * Loads one backend page into a WebView inside a bottom sheet. The page is chosen by the
 * constructor's type, an index into PAGES starting at 1.
 */
package com.cynorix.app.bottomSheets;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.databinding.BottomsheetWebBinding;
import com.cynorix.app.retrofit.RetrofitClient;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Shows one policy page of the backend: type 1 privacy, 2 terms, 3 about us, 4 refund,
 * 5 grievances.
 */
public class WebBottomSheet extends BottomSheetDialogFragment {
    /**
     * Position i here belongs to type i + 1.
     */
    private static final String[] PAGES = {"privacy-policy", "terms-and-conditions", "about-us", "refund-policy", "grievances-redressal"};
    /**
     * Must be between 1 and PAGES.length, because values outside that range make PAGES[type - 1]
     * throw ArrayIndexOutOfBoundsException.
     */
    int type;

    public WebBottomSheet(int type) {
        this.type = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        BottomsheetWebBinding binding = DataBindingUtil.inflate(inflater, R.layout.bottomsheet_web, container, false);
        // The pages sit at the root of the API's host.
        binding.webView.setWebViewClient(new WebViewClient());
        // path() replaces the API address's whole path and keeps its scheme and host. For example,
        // type 2 picks PAGES[1], "terms-and-conditions".
        binding.webView.loadUrl(Uri.parse(RetrofitClient.apiUrl()).buildUpon().path(PAGES[type - 1]).build().toString());
        return binding.getRoot();
    }
}
