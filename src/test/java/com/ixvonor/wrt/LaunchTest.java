/*
 * Checks that launching MainActivity shows the start screen's three buttons and that a second
 * launch keeps the same static interstitial once the first has loaded.
 */
package com.ixvonor.wrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import ads.interstitial.InterstitialHelper;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixvonor.wrt.activity.MainActivity;

import org.junit.Test;

public class LaunchTest extends AppTest {

	@Test
	public void launchShowsTheStartScreenAndLoadsTheSharedInterstitialOnce() throws Exception {
		MainActivity activity = launch();
		assertEquals(R.id.startFragment, navHost(activity).f().h);
		assertNotNull(activity.findViewById(R.id.start_btn));
		assertNotNull(activity.findViewById(R.id.rate_btn));
		assertNotNull(activity.findViewById(R.id.link_btn));

		MaxInterstitialAd ad = InterstitialHelper.interstitialAd;
		waitFor(ad::isReady);
		// A second launch must not replace the ad; assertSame compares references, not contents.
		launch();
		assertSame(ad, InterstitialHelper.interstitialAd);
	}
}
