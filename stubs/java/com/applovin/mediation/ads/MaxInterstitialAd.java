// Stand-in for AppLovin MAX's interstitial (its SDK is not served here, and there is no ad
// network): each load is filled at once with a blank ad; showing it reports displayed, then hidden.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public class MaxInterstitialAd {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private MaxAdListener listener;
	private boolean ready;

	/**
	 * Ignores both arguments; MAX's interstitial loads ads for the given unit id.
	 */
	public MaxInterstitialAd(String adUnitId, Context context) {}

	public void setListener(MaxAdListener listener) {
		this.listener = listener;
	}

	public boolean isReady() {
		return ready;
	}

	public void loadAd() {
		handler.post(() -> {
			ready = true;
			if (listener != null) {
				listener.onAdLoaded(new MaxAd() {});
			}
		});
	}

	public void showAd(Activity activity) {
		ready = false;
		MaxAd ad = new MaxAd() {};
		handler.post(() -> {
			listener.onAdDisplayed(ad);
			listener.onAdHidden(ad);
		});
	}
}
