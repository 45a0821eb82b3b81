/*
 * Splash screen built in code, in which an image decoded from the splash.png asset fills a
 * full-screen LinearLayout and a tap on it picks the next screen. If any of the three configured
 * products is reported as purchased, the game activity named in Config is started; otherwise
 * PaymentActivity opens with a type extra of 0. Both launches suppress the transition animation.
 */
package com.jalrotra;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import java.io.InputStream;

public class SplashActivity extends BaseActivity {
	
	LinearLayout screenMain;
	ImageView bgSplash;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		initView(this);
    }
	
	private void initView(Context context) {
		try {
			//screenMain
			screenMain = new LinearLayout(context);
			FrameLayout.LayoutParams paramsRoot = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			screenMain.setLayoutParams(paramsRoot);
			
			//bgSplash
			bgSplash = new ImageView(context);
			LinearLayout.LayoutParams paramsbgSplash = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
			bgSplash.setLayoutParams(paramsbgSplash);
			// The asset stream is closed as soon as the drawable is decoded. Any failure here,
			// such as a missing asset, is caught below before setContentView, so no content view
			// is set.
			InputStream isSplash = getAssets().open("splash.png");
			Drawable drawbgSplash = Drawable.createFromStream(isSplash, null);
			isSplash.close();
			bgSplash.setBackgroundDrawable(drawbgSplash);
			bgSplash.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					tapToPlay();
				}
			});
			screenMain.addView(bgSplash);

			setContentView(screenMain);
		} catch (Exception e) {
		}
	}
	
	private void tapToPlay() {
		// The checks short-circuit: the second and third products are queried only when the ones
		// before them are not reported as purchased.
		if(checkPayIAP(Config.PRODUCT_ID_IAP) || checkPayIAP(Config.PRODUCT_ID_IAP_2) || checkPayIAP(Config.PRODUCT_ID_IAP_3)) {
			Intent intent = new Intent(this, getClass(Config.MAIN_GAME_CLASS));
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			startActivity(intent);
		}
		else {
			Intent intent = new Intent(this, PaymentActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
			intent.putExtra("type", 0);
			startActivity(intent);
		}
	}
}
