/*
 * Binds one screen's loading text and ad frame to a NativeAdHelper when it is built, and updates
 * them when the native loader reports back.
 */
package ads.interstitial;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

/**
 * Puts a loaded native ad alone in the frame and keeps it in the helper; the loading text is
 * hidden whether the load succeeds or fails.
 */
public final class NativeAdLoadListener implements MaxNativeAdListener {
	public final NativeAdHelper helper;
	public final TextView maxTextView;
	public final FrameLayout frameLayout;

	public NativeAdLoadListener(NativeAdHelper helper, TextView maxTextView, FrameLayout frameLayout) {
		this.helper = helper;
		this.maxTextView = maxTextView;
		this.frameLayout = frameLayout;
	}

	@Override
	public void onNativeAdLoaded(MaxNativeAdView nativeAdView, MaxAd ad) {
		helper.ad = ad;
		// Clearing first keeps a single child even when a second load arrives, which AdsTest
		// checks with a child count of 1.
		frameLayout.removeAllViews();
		frameLayout.addView(nativeAdView);
		maxTextView.setVisibility(View.GONE);
	}

	@Override
	public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
		// On failure the frame and helper.ad keep what they had, so an earlier ad stays shown.
		maxTextView.setVisibility(View.GONE);
	}
}
