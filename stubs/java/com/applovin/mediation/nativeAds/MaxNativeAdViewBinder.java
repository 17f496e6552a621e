// Stand-in for AppLovin MAX's native ad view binder (its SDK is not served here): the layout of
// the ad view; a blank ad fills none of its views, so their ids are not kept.
package com.applovin.mediation.nativeAds;

public final class MaxNativeAdViewBinder {
	public final int layoutResourceId;

	private MaxNativeAdViewBinder(int layoutResourceId) {
		this.layoutResourceId = layoutResourceId;
	}

	public static final class Builder {
		private final int layoutResourceId;

		public Builder(int layoutResourceId) {
			this.layoutResourceId = layoutResourceId;
		}

		/**
		 * These setters drop their ids; MAX's binder keeps them to fill the ad's views.
		 */
		public Builder setTitleTextViewId(int id) {
			return this;
		}

		public Builder setBodyTextViewId(int id) {
			return this;
		}

		public Builder setAdvertiserTextViewId(int id) {
			return this;
		}

		public Builder setIconImageViewId(int id) {
			return this;
		}

		public Builder setOptionsContentViewGroupId(int id) {
			return this;
		}

		public Builder setCallToActionButtonId(int id) {
			return this;
		}

		public MaxNativeAdViewBinder build() {
			return new MaxNativeAdViewBinder(layoutResourceId);
		}
	}
}
