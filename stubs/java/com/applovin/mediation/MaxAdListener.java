// Stand-in for AppLovin MAX's ad listener (its SDK is not served here).
package com.applovin.mediation;

public interface MaxAdListener {
	void onAdLoaded(MaxAd maxAd);

	void onAdLoadFailed(String adUnitId, MaxError error);

	void onAdDisplayed(MaxAd maxAd);

	void onAdHidden(MaxAd maxAd);

	void onAdClicked(MaxAd maxAd);

	void onAdDisplayFailed(MaxAd maxAd, MaxError error);
}
