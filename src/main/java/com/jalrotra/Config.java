/*
 * Constants read by BaseActivity and SplashActivity: the billing setup values passed to the
 * BillingProcessor, the three product ids (any one of which unlocks the game), and the fully
 * qualified name of the game activity resolved by name.
 */
package com.jalrotra;

public class Config {
	public static final boolean IS_VIDEO_BANNER = true;
	public final static String MAIN_GAME_CLASS = "com.zalrevik.grannyhalloween2019.GrannyHalloween";
	public final static String LICENSE_KEY = "YOUR_LICENSE_KEY";
	public final static String ADMOB_VIDEO_ID = "YOUR_ADMOB_VIDEO_ID";
    public final static String MERCHANT_ID = null;
    public static final String PRODUCT_ID_IAP = "iap.grannyhalloween.19.99";
    public static final String PRODUCT_ID_IAP_2 = "iap.grannyhalloween.14.99";
    public static final String PRODUCT_ID_IAP_3 = "iap.grannyhalloween.9.99";
}
