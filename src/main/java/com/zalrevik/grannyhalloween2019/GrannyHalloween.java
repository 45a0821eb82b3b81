/*
 * Game activity that runs a rewarded video ad through VAdmob: onCreate builds it with
 * Config.ADMOB_VIDEO_ID, registers itself as listener, then inits and loads it, and a successful
 * load shows the video at once. Every lifecycle call is passed to the ad, after super when
 * starting or resuming and before super when pausing, stopping or destroying.
 */
package com.zalrevik.grannyhalloween2019;

import android.app.Activity;
import android.os.Bundle;

import com.jalrotra.Config;

// The game's activity. Its engine and scenes are not part of this code and are not written here.
public class GrannyHalloween extends Activity implements ListenerVideoAdNet {
    VAdmob vAdmob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        vAdmob = new VAdmob(this, new ConfigAdNet(Config.ADMOB_VIDEO_ID));
        // Set before loadAd so the load result comes back to this activity.
        vAdmob.setListenerVideoAdNet(this);
        vAdmob.initAd();
        vAdmob.loadAd();
    }

    @Override
    public void onRewardedVideoAdLoaded() {
        vAdmob.showAd();
    }

    @Override
    public void onRewardedVideoAdOpened() {
    }

    @Override
    public void onRewardedVideoStarted() {
    }

    @Override
    public void onRewardedVideoAdClosed() {
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad() {
    }

    @Override
    public void onRewardedVideoCompleted() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        vAdmob.onStartActivity();
    }

    @Override
    protected void onStop() {
        vAdmob.onStopActivity();
        super.onStop();
    }

    @Override
    protected void onPause() {
        vAdmob.onPauseActivity();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        vAdmob.onResumeActivity();
    }

    @Override
    protected void onDestroy() {
        vAdmob.onDestroyActivity();
        super.onDestroy();
    }
}
