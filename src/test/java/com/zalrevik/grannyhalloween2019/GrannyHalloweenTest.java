/*
 * Robolectric tests of GrannyHalloween's rewarded video: one checks the full event sequence after
 * a successful load, the other that an empty ad unit id fails and shows nothing. reload swaps in a
 * recording listener before loading again, so heard holds only events after the swap.
 */
package com.zalrevik.grannyhalloween2019;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class GrannyHalloweenTest {
    private final List<String> heard = new ArrayList<>();

    /** Loads the ad again, recording each event and handing it to the game. */
    private VAdmob reload(GrannyHalloween game, VAdmob ad) {
        // Logs each callback name, then passes it on, so the game still shows the ad when it
        // loads; args is null for these no-argument callbacks, which Method.invoke accepts.
        ad.setListenerVideoAdNet((ListenerVideoAdNet) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ListenerVideoAdNet.class}, (proxy, method, args) -> {
                    heard.add(method.getName());
                    return method.invoke(game, args);
                }));
        ad.loadAd();
        // Runs the load result posted to the main looper.
        ShadowLooper.idleMainLooper();
        return ad;
    }

    @Test
    public void gameLoadsAndShowsRewardedVideo() {
        GrannyHalloween game = Robolectric.setupActivity(GrannyHalloween.class);
        assertFalse(reload(game, game.vAdmob).isReady());
        assertEquals(Arrays.asList("onRewardedVideoAdLoaded", "onRewardedVideoAdOpened", "onRewardedVideoStarted",
                "onRewardedVideoCompleted", "onRewardedVideoAdClosed"), heard);
        assertEquals("ad displayed: VAdmob", ShadowLog.getLogsForTag("AdVBase").get(0).msg);
    }

    @Test
    public void emptyAdUnitIdFailsToLoadAndShowsNothing() {
        GrannyHalloween game = Robolectric.setupActivity(GrannyHalloween.class);
        VAdmob ad = new VAdmob(game, new ConfigAdNet(""));
        ad.initAd();
        assertFalse(reload(game, ad).showAd());
        assertEquals(Arrays.asList("onRewardedVideoAdFailedToLoad"), heard);
    }
}
