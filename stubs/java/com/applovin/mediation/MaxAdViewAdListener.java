// Stand-in for AppLovin MAX's banner listener (its SDK is not served here).
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
	void onAdExpanded(MaxAd maxAd);

	void onAdCollapsed(MaxAd maxAd);
}
