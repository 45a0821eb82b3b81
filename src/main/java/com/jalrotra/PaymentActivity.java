/*
 * Builds the payment screen in code: a full-screen frame holding an optional background video and,
 * above it, a vertical column of three buttons whose clicks go to the purchase handlers inherited
 * from BaseActivity.
 */
package com.jalrotra;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.coread.adsdkandroid2019.R;

public class PaymentActivity extends BaseActivity {
	
	FrameLayout screenMain;
	VideoView bgVideo;
	LinearLayout layoutButtons;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView(this);
	}
	
	private void initView(Context context) {
		//screenMain
		screenMain = new FrameLayout(context);
		screenMain.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		
		//bgVideo
		if(Config.IS_VIDEO_BANNER) {
			// Added before the buttons so the frame draws it underneath them; when
			// Config.IS_VIDEO_BANNER is false, bgVideo stays null.
			bgVideo = new VideoView(context);
			screenMain.addView(bgVideo, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			initBackgroundVideo(bgVideo, R.raw.bg_video, true);
		}
		
		//layoutButtons
		layoutButtons = new LinearLayout(context);
		layoutButtons.setOrientation(LinearLayout.VERTICAL);
		// layoutButtons must exist before addButton runs; this order fixes the child indexes as
		// Free 0, Sub 1 and Sale 2.
		addButton(context, "Free", v -> iAPFreeClick());
		addButton(context, "Sub", v -> iAPSubClick());
		addButton(context, "Sale", v -> saleClick());
		screenMain.addView(layoutButtons);
		
		setContentView(screenMain);
	}
	
	private void addButton(Context context, String text, View.OnClickListener listener) {
		Button button = new Button(context);
		button.setText(text);
		button.setOnClickListener(listener);
		layoutButtons.addView(button);
	}
}
