/*
 * Events of one rewarded video ad's loading and playback; a failure carries no error code, and no
 * callback reports a reward.
 */
package com.zalrevik.grannyhalloween2019;

public interface ListenerVideoAdNet {
    void onRewardedVideoAdLoaded();
    void onRewardedVideoAdOpened();
    void onRewardedVideoStarted();
    void onRewardedVideoAdClosed();
    void onRewardedVideoAdLeftApplication();
    void onRewardedVideoAdFailedToLoad();
    void onRewardedVideoCompleted();
}
