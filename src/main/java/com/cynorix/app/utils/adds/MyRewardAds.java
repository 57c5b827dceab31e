package com.cynorix.app.utils.adds;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

/**
 * One rewarded ad: loading starts on construction, and showAd shows it once. A showAd that comes
 * before the ad has loaded shows it as soon as it loads. The listener hears onEarned, when the
 * reward is granted, and then onAdClosed.
 */
public class MyRewardAds {
    private static final String AD_UNIT_ID = "ca-app-pub-3940256099942544/5224354917";

    private final Activity activity;
    private RewardedAd rewardedAd;
    private boolean showWhenLoaded;
    private RewardAdListnear listener;

    public MyRewardAds(Activity activity) {
        this.activity = activity;
        RewardedAd.load(activity, AD_UNIT_ID, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
            @Override
            public void onAdLoaded(RewardedAd ad) {
                rewardedAd = ad;
                if (showWhenLoaded) {
                    showAd();
                }
            }
        });
    }

    public void setRewardAdListnear(RewardAdListnear listener) {
        this.listener = listener;
    }

    public void showAd() {
        if (rewardedAd == null) {
            showWhenLoaded = true;
            return;
        }
        rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                if (listener != null) listener.onAdClosed();
            }
        });
        rewardedAd.show(activity, () -> {
            if (listener != null) listener.onEarned();
        });
        rewardedAd = null;
        showWhenLoaded = false;
    }

    public interface RewardAdListnear {
        void onAdClosed();

        void onEarned();
    }
}
