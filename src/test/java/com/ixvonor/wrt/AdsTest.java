/*
 * Robolectric tests of the ad flows: native ads on the tips menu and the fourth, sixth and eighth
 * screens, banners on the third, fifth and seventh, and the shared interstitial's show, reload and
 * retry. The ad classes used here deliver their results through main-looper posts, so each check
 * comes after idle, and idleFor moves the looper clock past refresh and retry delays. Each test
 * launches through AppTest, which clears the static interstitial first.
 */
package com.ixvonor.wrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import ads.interstitial.AdLoadListener;
import ads.interstitial.InterstitialHelper;

import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.ixvonor.wrt.activity.MainActivity;

import java.time.Duration;

import org.junit.Test;

public class AdsTest extends AppTest {

	/**
	 * Advances the main looper's clock by millis, running delayed posts that fall due, such as a
	 * banner refresh or the interstitial retry.
	 */
	private static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private static void assertNativeAdShown(Activity activity) {
		// Idles first because the native loader delivers its ad through a main-looper post.
		idle();
		ViewGroup frame = activity.findViewById(R.id.admob_native_container);
		assertEquals(1, frame.getChildCount());
		assertTrue(frame.getChildAt(0) instanceof MaxNativeAdView);
		assertEquals(View.GONE, activity.findViewById(R.id.loading_ad).getVisibility());
	}

	@Test
	public void nativeAdsFillTheTipsMenuAndTheFourthSixthAndEighthScreens() {
		MainActivity activity = launch();
		activity.findViewById(R.id.start_btn).performClick();
		assertNativeAdShown(activity);
		// Each pair is a tip to click and the back button of the screen it opens; the loop returns
		// to the menu before the next tip.
		int[][] screens = {{R.id.tip2_tv, R.id.back_fourth_btn}, {R.id.tip4_tv, R.id.back_sixth_btn}, {R.id.tip6_tv, R.id.back_eighth_btn}};
		for (int[] screen : screens) {
			activity.findViewById(screen[0]).performClick();
			assertNativeAdShown(activity);
			activity.findViewById(screen[1]).performClick();
		}
	}

	@Test
	public void offlineTheNativeAdContainerIsHidden() {
		// Set before launch so the app sees no active network from its first screen.
		goOffline();
		MainActivity activity = launch();
		activity.findViewById(R.id.start_btn).performClick();
		idle();
		assertEquals(View.GONE, activity.findViewById(R.id.parent_native_container).getVisibility());
		assertEquals(0, ((ViewGroup) activity.findViewById(R.id.admob_native_container)).getChildCount());
	}

	@Test
	public void bannersLoadAndRefreshWhileTheirScreenShowsAndStopWhenItGoes() {
		MainActivity activity = launch();
		activity.findViewById(R.id.start_btn).performClick();
		int[][] screens = {{R.id.tip1_tv, R.id.back_third_btn}, {R.id.tip3_tv, R.id.back_fifth_btn}, {R.id.tip5_tv, R.id.back_seventh_btn}};
		for (int[] screen : screens) {
			activity.findViewById(screen[0]).performClick();
			MaxAdView banner = activity.findViewById(R.id.ad_view_banner);
			// The first load is a post, so loads reads 1 only after idle; one refresh period later
			// the refresh runnable has loaded again, giving 2.
			idle();
			assertEquals(1, banner.loads);
			idleFor(MaxAdView.REFRESH_MILLIS);
			assertEquals(2, banner.loads);

			activity.findViewById(screen[1]).performClick();
			// Leaving the screen must destroy the banner; after another full period loads stays 2,
			// showing its pending refresh was removed.
			assertTrue(banner.destroyed);
			idleFor(MaxAdView.REFRESH_MILLIS);
			assertEquals(2, banner.loads);
		}
	}

	@Test
	public void theSharedInterstitialShowsWhenReadyElseLoadsAndLoadsAgainAfterItIsHidden() throws Exception {
		MainActivity activity = launch();
		// The first load is posted during launch, so the test waits for it before the tip opens
		// and shows the ready ad.
		waitFor(InterstitialHelper.interstitialAd::isReady);
		activity.findViewById(R.id.start_btn).performClick();
		activity.findViewById(R.id.tip1_tv).performClick();
		// showAd clears ready at once; after idle the ad is ready again, which needs the posted
		// hidden callback to have led to a reload.
		assertFalse(InterstitialHelper.interstitialAd.isReady());
		idle();
		assertTrue(InterstitialHelper.interstitialAd.isReady());
		activity.findViewById(R.id.back_third_btn).performClick();

		// A fresh ad has no listener and is not ready, so the next tip takes the loadAd branch of
		// showAndLoadAppLovinInterstitialAd.
		InterstitialHelper.interstitialAd = new MaxInterstitialAd(activity.getString(R.string.interstitial_ad_id), activity);
		activity.findViewById(R.id.tip3_tv).performClick();
		idle();
		assertTrue(InterstitialHelper.interstitialAd.isReady());
	}

	@Test
	public void aFailedInterstitialLoadIsTriedAgainAfterADelay() {
		MainActivity activity = launch();
		String adUnitId = activity.getString(R.string.interstitial_ad_id);
		InterstitialHelper.interstitialAd = new MaxInterstitialAd(adUnitId, activity);
		// Calling the callback directly schedules the retry without a real failure; the error is
		// an empty anonymous MaxError.
		new AdLoadListener(activity, adUnitId).onAdLoadFailed(adUnitId, new MaxError() {});
		idle();
		// Nothing is ready yet because idle runs only posts due now, and the retry waits 3000 ms
		// on the looper clock.
		assertFalse(InterstitialHelper.interstitialAd.isReady());
		idleFor(AdLoadListener.RETRY_DELAY_MILLIS);
		assertTrue(InterstitialHelper.interstitialAd.isReady());
	}
}
