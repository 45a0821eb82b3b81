/*
 * Rewarded video adapter that wraps the Google Mobile Ads RewardedVideoAd instance behind AdVBase.
 * initAd must run first, since it fetches the instance that every other method uses; loadAd then
 * requests an ad for the configured video id and attaches the listener. showAd and isReady both
 * require a loaded ad, and the lifecycle hooks forward pause, resume and destroy to the instance.
 * Listener events are relayed to mListenerVideoAdNet when one is set, and the start event also
 * calls adDisplayed.
 */
package com.zalrevik.grannyhalloween2019;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class VAdmob extends AdVBase{
    private RewardedVideoAd mRewardedVideoAd;

    public VAdmob(Activity activity, ConfigAdNet configAdNet) {
        super(activity, configAdNet);
    }


    @Override
    public void loadAd() {
        try {
            // If initAd has not run, mRewardedVideoAd is null and the resulting exception is
            // caught and printed, so no ad is requested and no listener is attached.
            mRewardedVideoAd.loadAd(this.mConfigAdNet.getIdVideo(),new AdRequest.Builder().build());
            mRewardedVideoAd.setRewardedVideoAdListener(rewardedVideoAdListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean showAd() {
        // Returns true only when a loaded ad was actually shown; a null instance, an unloaded ad
        // or an exception all give false.
        boolean isLoaded = false;
        try {
            if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                mRewardedVideoAd.show();
                isLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLoaded;
    }

    @Override
    public boolean isReady() {
        // Same test as showAd but without showing, so it can be polled without side effects.
        boolean isLoaded = false;
        try {
            if (mRewardedVideoAd != null && mRewardedVideoAd.isLoaded()) {
                isLoaded = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isLoaded;
    }

    @Override
    public void onStartActivity() {

    }

    @Override
    public void onStopActivity() {

    }

    @Override
    public void onPauseActivity() {
        try {
            if (mRewardedVideoAd != null) {
                // The null check lets lifecycle calls arrive before initAd without effect.
                mRewardedVideoAd.pause(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResumeActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.resume(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroyActivity() {
        try {
            if (mRewardedVideoAd != null) {
                mRewardedVideoAd.destroy(mActivity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initAd() {
        try {
            mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Built as a field initializer when the object is created, so it already exists when loadAd
     * attaches it.
     */
    RewardedVideoAdListener rewardedVideoAdListener = new RewardedVideoAdListener() {
        @Override
        public void onRewardedVideoAdLoaded() {
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoAdLoaded();
            }
        }


        @Override
        public void onRewardedVideoAdOpened() {
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoAdOpened();
            }
        }

        @Override
        public void onRewardedVideoStarted() {
            // adDisplayed runs before the outer listener is told of the start, and it runs even
            // when no outer listener is set.
            adDisplayed();
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoStarted();
            }
        }

        @Override
        public void onRewardedVideoAdClosed() {
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoAdClosed();
            }
        }

        @Override
        public void onRewarded(RewardItem rewardItem) {
        }

        @Override
        public void onRewardedVideoAdLeftApplication() {
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoAdLeftApplication();
            }
        }

        @Override
        public void onRewardedVideoAdFailedToLoad(int i) {
            // The error code is dropped, so the outer listener only learns that loading failed.
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoAdFailedToLoad();
            }
        }

        @Override
        public void onRewardedVideoCompleted() {
            if(mListenerVideoAdNet != null) {
                mListenerVideoAdNet.onRewardedVideoCompleted();
            }
        }
    };
}
