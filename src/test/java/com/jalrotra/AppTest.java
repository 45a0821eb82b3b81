/*
 * Robolectric tests of the entry flow: the splash leads to payment when nothing is owned and to
 * the game when a product is, and the payment screen shows its video and buttons and ends an
 * unsigned purchase in an error toast. Billing must be faked with bindPlay before tapSplash or
 * openPayment run, since openPayment starts payment with the splash's resulting intent.
 */
package com.jalrotra;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IInterface;

import com.android.vending.billing.IInAppBillingService;
import com.coread.adsdkandroid2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /** Google Play's billing service, owning the given products. */
    private static void bindPlay(String... owned) {
        // One proxy answers every billing call: int-returning methods get 0, all others a bundle
        // with response code 0. args[2] is the purchase type in a purchases query and the product
        // id in a buy request, so only an "inapp" query lists owned ids (bindPlay("a") gives
        // ["{\"productId\":\"a\"}"]), and the buy intent's action names the product asked for.
        Binder binder = new Binder();
        binder.attachInterface((IInterface) Proxy.newProxyInstance(AppTest.class.getClassLoader(),
                new Class<?>[]{IInAppBillingService.class}, (proxy, method, args) -> {
                    Bundle bundle = new Bundle();
                    bundle.putInt("RESPONSE_CODE", 0);
                    ArrayList<String> data = new ArrayList<>();
                    for (String sku : "inapp".equals(args[2]) ? owned : new String[0]) {
                        data.add("{\"productId\":\"" + sku + "\"}");
                    }
                    bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
                    bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", data);
                    bundle.putParcelable("BUY_INTENT", PendingIntent.getActivity(getApplication(), 0,
                            new Intent((String) args[2]), PendingIntent.FLAG_IMMUTABLE));
                    return method.getReturnType() == int.class ? 0 : bundle;
                }), "com.android.vending.billing.IInAppBillingService");
        // Robolectric hands this binder to any bindService call with Play's billing intent and
        // package.
        shadowOf(getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending"),
                new ComponentName("com.android.vending", "Billing"), binder);
    }

    private static Intent tapSplash() {
        Intent launch = getApplication().getPackageManager().getLaunchIntentForPackage("com.coread.adsdkandroid2019");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertNotNull(splash.bgSplash.getBackground());
        // The click decides the next screen; its intent is returned for checks or for openPayment.
        splash.bgSplash.performClick();
        return shadowOf(splash).getNextStartedActivity();
    }

    private static PaymentActivity openPayment() {
        return Robolectric.buildActivity(PaymentActivity.class, tapSplash()).setup().get();
    }

    @Test
    public void startsFromLauncherAndOpensPaymentWhenNothingBought() {
        Intent next = tapSplash();
        assertEquals(PaymentActivity.class.getName(), next.getComponent().getClassName());
        // No billing service is bound here, and payment is expected with type 0.
        assertEquals(0, next.getIntExtra("type", -1));
    }

    @Test
    public void opensGameWhenAProductIsOwned() {
        // Runs AsyncTask work inline instead of on a background executor, so it finishes on the
        // spot.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        bindPlay(Config.PRODUCT_ID_IAP_2);
        assertEquals(Config.MAIN_GAME_CLASS, tapSplash().getComponent().getClassName());
    }

    @Test
    public void paymentShowsLoopingVideoAndThreeBuyButtons() {
        PaymentActivity payment = openPayment();
        assertEquals("android.resource://com.coread.adsdkandroid2019/" + R.raw.bg_video,
                shadowOf(payment.bgVideo).getVideoURIString());
        // The prepared listener gets a fresh player to prove it turns looping on.
        MediaPlayer player = new MediaPlayer();
        shadowOf(payment.bgVideo).getOnPreparedListener().onPrepared(player);
        assertTrue(player.isLooping());
        assertEquals(3, payment.layoutButtons.getChildCount());
    }

    @Test
    public void purchaseWithPlaceholderKeyEndsInBuyError() {
        // Billing is bound but owns nothing, so no product counts as bought.
        bindPlay();
        PaymentActivity payment = openPayment();
        assertFalse(payment.checkPaySUB(Config.PRODUCT_ID_IAP));
        // Child 2 is Sale, the third button added.
        payment.layoutButtons.getChildAt(2).performClick();

        // The fake billing set the buy intent's action to the requested product, so this proves
        // Sale asks for PRODUCT_ID_IAP_3.
        Intent buy = shadowOf(payment).getNextStartedActivityForResult().intent;
        assertEquals(Config.PRODUCT_ID_IAP_3, buy.getAction());
        shadowOf(payment).receiveResult(buy, Activity.RESULT_OK, new Intent()
                .putExtra("INAPP_PURCHASE_DATA", "{\"productId\":\"x\"}")
                .putExtra("INAPP_DATA_SIGNATURE", "unsigned"));
        // Runs work posted while the result was handled, before the asserts.
        shadowOf(payment.getMainLooper()).idle();
        assertEquals("Buy Error", ShadowToast.getTextOfLatestToast());
        assertFalse(payment.isPurchased);
    }
}
