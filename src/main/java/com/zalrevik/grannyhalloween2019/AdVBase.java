/*
 * Base for one video ad network: it keeps the host activity, the network's configuration and a
 * listener, and leaves loading, showing, readiness and following the activity's lifecycle to
 * subclasses.
 */
package com.zalrevik.grannyhalloween2019;

import android.app.Activity;
import android.util.Log;

public abstract class AdVBase {
    protected Activity mActivity;
    protected ConfigAdNet mConfigAdNet;
    protected ListenerVideoAdNet mListenerVideoAdNet;

    public AdVBase(Activity activity, ConfigAdNet configAdNet) {
        this.mActivity = activity;
        this.mConfigAdNet = configAdNet;
    }

    /**
     * The listener starts null, so set it before loadAd if the load result must be heard.
     */
    public void setListenerVideoAdNet(ListenerVideoAdNet listenerVideoAdNet) {
        this.mListenerVideoAdNet = listenerVideoAdNet;
    }

    public void adDisplayed() {
        // Logs the subclass's simple name, e.g. "ad displayed: VAdmob".
        Log.d("AdVBase", "ad displayed: " + getClass().getSimpleName());
    }

    public abstract void initAd();
    public abstract void loadAd();
    public abstract boolean showAd();
    public abstract boolean isReady();
    public abstract void onStartActivity();
    public abstract void onStopActivity();
    public abstract void onPauseActivity();
    public abstract void onResumeActivity();
    public abstract void onDestroyActivity();
}
