/*
 * Shows an AppLovin MAX native ad inside a caller-supplied FrameLayout, or hides the surrounding
 * container when the device has no usable network. loadNativeAd checks connectivity first. It then
 * either builds a view and loader and starts a load, or puts the existing view back into the
 * frame. The view, loader and ad sit in public fields, and the helper hands itself to
 * NativeAdLoadListener along with the frame and text view, so that listener can reach them.
 */
package ads.interstitial;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder;
import com.ixvonor.wrt.R;

public final class NativeAdHelper {
	public MaxNativeAdView nativeAdView;
	public final Context context;
	public MaxNativeAdLoader nativeAdLoader;
	public MaxAd ad;

	public NativeAdHelper(Context context) {
		this.context = context;
	}

	/**
	 * Deprecation is suppressed for the NetworkInfo path, which is used below API 23.
	 */
	@SuppressWarnings("deprecation")
	public void loadNativeAd(ConstraintLayout container, FrameLayout frameLayout, String adUnit, TextView maxTextView) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		boolean isConnected = false;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			Network network = cm.getActiveNetwork();
			if (network != null) {
				NetworkCapabilities capabilities = cm.getNetworkCapabilities(network);
				if (capabilities != null) {
					// Only Wi-Fi, cellular or Ethernet transports count, so an active network with
					// none of these, such as one using only Bluetooth, leaves isConnected false.
					isConnected = capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
							capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
							capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
				}
			}
		} else {
			NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
			isConnected = activeNetwork != null && activeNetwork.isConnected();
		}

		if (isConnected) {
			// This class never assigns ad, so while it stays null every call builds a fresh
			// binder, view and loader and starts a new load.
			if (ad == null) {
				// Setup the native ad view.
				MaxNativeAdViewBinder binder = new MaxNativeAdViewBinder.Builder(R.layout.app_lovin_native_small)
						.setTitleTextViewId(R.id.ad_headline)
						.setBodyTextViewId(R.id.ad_body)
						.setAdvertiserTextViewId(R.id.advertiser_textView)
						.setIconImageViewId(R.id.ad_app_icon)
						.setOptionsContentViewGroupId(R.id.options_view)
						.setCallToActionButtonId(R.id.ad_call_to_action)
						.build();
				nativeAdView = new MaxNativeAdView(binder, context);

				// Create the loader
				nativeAdLoader = new MaxNativeAdLoader(adUnit, context);
				nativeAdLoader.setNativeAdListener(new NativeAdLoadListener(this, maxTextView, frameLayout));
				nativeAdLoader.loadAd(nativeAdView);
			} else {
				// An ad was already loaded; show the existing view again.
				frameLayout.removeAllViews();
				// removeAllViews clears the frame first, because adding nativeAdView while that
				// frame is still its parent would throw.
				frameLayout.addView(nativeAdView);
			}
		} else {
			// GONE rather than INVISIBLE, so the empty ad slot takes no layout space.
			container.setVisibility(View.GONE);
		}
	}
}
