/*
 * Keeps the shared interstitial loaded: a hidden ad or a failed display calls loadAd at once, and
 * a failed load posts one loadAd to the main looper RETRY_DELAY_MILLIS later. Every callback
 * reaches the ad through the static InterstitialHelper.interstitialAd, so that field must be set
 * before the ad reports anything.
 */
package ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

/**
 * Listener of the shared interstitial: it loads the next ad after one is hidden or fails to
 * display, and tries once more after a delay when a load fails.
 */
public final class AdLoadListener implements MaxAdListener {
	public static final long RETRY_DELAY_MILLIS = 3000;
	public final Activity activity;
	public final String adUnitId;

	public AdLoadListener(Activity activity, String adUnitId) {
		this.activity = activity;
		this.adUnitId = adUnitId;
	}

	@Override
	public void onAdLoaded(MaxAd maxAd) {}

	@Override
	public void onAdLoadFailed(String adUnitId, MaxError error) {
		// Each failure posts one retry; a retry that fails again comes back here and posts
		// another, 3000 ms later.
		new Handler(Looper.getMainLooper()).postDelayed(() -> InterstitialHelper.interstitialAd.loadAd(), RETRY_DELAY_MILLIS);
	}

	@Override
	public void onAdDisplayed(MaxAd maxAd) {}

	@Override
	public void onAdHidden(MaxAd maxAd) {
		InterstitialHelper.interstitialAd.loadAd();
	}

	@Override
	public void onAdClicked(MaxAd maxAd) {}

	@Override
	public void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
		InterstitialHelper.interstitialAd.loadAd();
	}
}
