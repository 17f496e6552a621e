// Stand-in for AppLovin MAX's banner view (its SDK is not served here, and there is no ad
// network): each load is filled at once with a blank ad; loads counts them.
package com.applovin.mediation.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public class MaxAdView extends FrameLayout {
	public static final long REFRESH_MILLIS = 10000;
	public int loads;
	public boolean destroyed;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private MaxAdViewAdListener listener;
	private final Runnable refresh = new Runnable() {
		@Override
		public void run() {
			loadAd();
			handler.postDelayed(this, REFRESH_MILLIS);
		}
	};

	public MaxAdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setListener(MaxAdViewAdListener listener) {
		this.listener = listener;
	}

	public void loadAd() {
		handler.post(() -> {
			loads++;
			listener.onAdLoaded(new MaxAd() {});
		});
	}

	/**
	 * Refresh runs only after this call, every REFRESH_MILLIS; MAX banners refresh by themselves
	 * after loadAd unless stopped.
	 */
	public void startAutoRefresh() {
		handler.postDelayed(refresh, REFRESH_MILLIS);
	}

	public void stopAutoRefresh() {
		handler.removeCallbacks(refresh);
	}

	public void destroy() {
		handler.removeCallbacksAndMessages(null);
		destroyed = true;
	}
}
