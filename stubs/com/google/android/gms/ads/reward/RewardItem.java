// Stand-in for Google Mobile Ads (not served here): only what VAdmob calls.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
