/*
 * Fetches the subscription plans at launch, then routes to the single next screen chosen by next.
 * The result and the error arrive in one callback, so routing runs on both paths, and only a
 * non-null result is stored. next checks for a stored user before reading any link, so a
 * signed-out user always reaches SignInActivity.
 */
package com.cynorix.app.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.cynorix.app.R;
import com.cynorix.app.retrofit.RetrofitClient;
import com.cynorix.app.utils.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Saves the subscription plans for ProActivity, then opens the next screen once the call ends,
 * whether it succeeded or failed.
 */
public class SplashActivity extends AppCompatActivity {

    CompositeDisposable disposable = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        SessionManager sessionManager = new SessionManager(this);
        disposable.add(RetrofitClient.getService().getSubscriptionPlans("YOUR_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((plans, e) -> {
                    if (plans != null) {
                        sessionManager.saveSubscriptionData(plans.getData());
                    }
                    startActivity(next(sessionManager));
                    // finish removes the splash, so back from the next screen does not return to
                    // it.
                    finish();
                }));
    }

    // A link shared from a detail screen carries the content's id and type (1 movie, 2 series).
    private Intent next(SessionManager sessionManager) {
        Uri link = getIntent().getData();
        if (sessionManager.getUser() == null) {
            return new Intent(this, SignInActivity.class);
        }
        // A link without a content id, or no link at all, opens MainActivity.
        if (link == null || link.getQueryParameter("Branch_contentID") == null) {
            return new Intent(this, MainActivity.class);
        }
        // Any content type other than "2", including a missing one, opens the movie detail screen;
        // the id is passed on unchanged under the same key.
        Class<?> detail = "2".equals(link.getQueryParameter("Branch_contentType")) ? SeriesDetailActivity.class : MovieDetailActivity.class;
        return new Intent(this, detail).putExtra("Branch_contentID", link.getQueryParameter("Branch_contentID"));
    }

    @Override
    protected void onDestroy() {
        disposable.clear();
        super.onDestroy();
    }
}
