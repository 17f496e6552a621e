// Stand-in for AppLovin MAX's native ad loader (its SDK is not served here, and there is no ad
// network): each load is filled at once with a blank ad in the given view.
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {
	private MaxNativeAdListener listener;

	public MaxNativeAdLoader(String adUnitId, Context context) {}

	public void setNativeAdListener(MaxNativeAdListener listener) {
		this.listener = listener;
	}

	/**
	 * Never fails here; MAX's loader can report onNativeAdLoadFailed.
	 */
	public void loadAd(MaxNativeAdView nativeAdView) {
		new Handler(Looper.getMainLooper()).post(() -> listener.onNativeAdLoaded(nativeAdView, new MaxAd() {}));
	}
}
