// Stand-in for Google Mobile Ads (play-services-ads): load callback of a rewarded ad (loading never fails here).
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
    public void onAdLoaded(RewardedAd rewardedAd) {
    }
}
