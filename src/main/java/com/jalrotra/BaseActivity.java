/*
 * Base activity that creates one billing processor per instance in onCreate and gives subclasses
 * purchase checks and purchase launches for in-app products and subscriptions. Billing results
 * arrive two ways. onActivityResult hands results to the processor first, and the handler sets
 * isPurchased when a purchase completes and shows a toast on a billing error. The activity also
 * plays a raw video resource in a VideoView on the UI thread, and resolves classes by name so
 * subclasses can start activities named in Config.
 */
package com.jalrotra;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.widget.Toast;
import android.widget.VideoView;

import com.anjlab.android.iab.v3.BillingProcessor;
import com.anjlab.android.iab.v3.TransactionDetails;
import com.coread.adsdkandroid2019.R;

public class BaseActivity extends Activity {

	protected Activity mActivity;
	
	private BillingProcessor bp;
	protected boolean isPurchased = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mActivity = this;
		isPurchased = false;
		// bp is created only here, so checkPayIAP, checkPaySUB, paymentIAP and paymentSUB must not
		// be called before this onCreate has run, because bp is still null until then.
		initBilling();
	}
	
	private void initBilling() {
        bp = new BillingProcessor(this, Config.LICENSE_KEY, Config.MERCHANT_ID, billingHandler);
    }
	
	BillingProcessor.IBillingHandler billingHandler = new BillingProcessor.IBillingHandler() {

		@Override
		public void onProductPurchased(@NonNull String productId, @Nullable final TransactionDetails details) {
			try {
				isPurchased = true;
			} catch (Exception e) {
			}
		}

		@Override
		public void onPurchaseHistoryRestored() {
		}

		@Override
		public void onBillingError(int errorCode, @Nullable Throwable error) {
			showToastMsg("Buy Error");
		}

		@Override
		public void onBillingInitialized() {
		
		}
	};
	
	private void showToastMsg(final String msg) {
		runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public boolean checkPayIAP(String idIAP) {
        return bp.isPurchased(idIAP);
    }

    public boolean checkPaySUB(String idSUB) {
        return bp.isSubscribed(idSUB);
    }

    public void paymentIAP(String idIAP) {
        bp.purchase(mActivity, idIAP);
    }

    public void paymentSUB(String idSUB) {
        bp.subscribe(mActivity, idSUB);
    }
    
    public void initBackgroundVideo(final VideoView videoView, final int idVideo, final boolean loop) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Log.d("SDK_TEST","id...+"+R.xml.network_security_config);
				String urlPath = "android.resource://"+ getPackageName() + "/" + idVideo;
				Uri uri = Uri.parse(urlPath);
				videoView.setVideoURI(uri);
				videoView.requestFocus();
				videoView.start();
				
				if(loop) {
					// The listener is attached after start(), and it turns looping on for the
					// MediaPlayer once the video is prepared. Without loop the video plays once.
					videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
						@Override
						public void onPrepared(MediaPlayer mp) {
							mp.setLooping(true);
						}
					});
				}
			}
		});
	}
	
    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The billing processor sees every result first, and only results it does not consume fall
		// through to the default handling.
		if (!bp.handleActivityResult(requestCode, resultCode, data))
			super.onActivityResult(requestCode, resultCode, data);
	}
	
    public Class<?> getClass(String name) {
		// Stays null when no class has that name; the stack trace is printed and null is returned,
		// so callers must cope with a null class.
		Class<?> classType = null;
		try {
			classType = Class.forName(name);
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		return classType;
	}
    
    public void iAPFreeClick() {
        paymentIAP(Config.PRODUCT_ID_IAP);
    }

    public void iAPSubClick() {
        paymentIAP(Config.PRODUCT_ID_IAP_2);
    }

    public void saleClick() {
        paymentIAP(Config.PRODUCT_ID_IAP_3);
    }
}
