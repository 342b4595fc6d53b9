// Stand-in for the GDT ads SDK's UnifiedInterstitialAD: only the type of a field ReadActivity
// never fills; it loads no ad.
package com.qq.e.ads.interstitial2;

public class UnifiedInterstitialAD {
}
