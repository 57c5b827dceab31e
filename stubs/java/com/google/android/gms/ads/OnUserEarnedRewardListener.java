// Stand-in for Google Mobile Ads (play-services-ads): reward grant listener (the SDK also passes a RewardItem).
package com.google.android.gms.ads;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward();
}
