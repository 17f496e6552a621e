/*
 * Keeps one static MaxInterstitialAd for every screen; callers must set interstitialAd before
 * showing, since the method calls isReady on it without a null check.
 */
package ads.interstitial;

import android.app.Activity;

import com.applovin.mediation.ads.MaxInterstitialAd;

/**
 * Holds the interstitial that MainActivity creates once and the screens share.
 */
public final class InterstitialHelper {
	public static MaxInterstitialAd interstitialAd;

	// Shows the shared ad when it is ready; otherwise asks it to load, so that a later call can
	// show it.
	public static void showAndLoadAppLovinInterstitialAd(Activity activity, String adUnitId) {
		if (interstitialAd.isReady()) {
			interstitialAd.showAd(activity);
		} else {
			interstitialAd.loadAd();
		}
	}
}
