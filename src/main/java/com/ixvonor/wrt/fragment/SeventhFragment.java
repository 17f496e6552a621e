/*
 * Shows a screen with an auto-refreshing banner and a back button. The view setup finds the
 * banner, makes this fragment its listener, loads it and starts refresh; onDestroyView stops and
 * destroys it. Unlike the fifth and third screens, no interstitial call is made. The back button
 * gets a PopClickListener with index 1.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.listeners.PopClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class SeventhFragment extends Fragment implements MaxAdViewAdListener {

    /**
     * This is valid only between onViewCreated and onDestroyView; it is cleared there because the
     * fragment can outlive its view.
     */
    public MaxAdView bannerAdView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_seventh, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bannerAdView = requireView().findViewById(R.id.ad_view_banner);
        // The listener is set before loadAd so that the first load's callbacks reach this
        // fragment.
        bannerAdView.setListener(this);
        bannerAdView.setVisibility(View.VISIBLE);

        bannerAdView.loadAd();
        bannerAdView.startAutoRefresh();

        requireView().findViewById(R.id.back_seventh_btn).setOnClickListener(new PopClickListener(this, 1));
    }

    @Override
    public void onDestroyView() {
        // Refresh is stopped before destroy, and the field is then cleared so the old banner is
        // not kept.
        bannerAdView.stopAutoRefresh();
        bannerAdView.destroy();
        bannerAdView = null;
        super.onDestroyView();
    }

    /**
     * All ad callbacks are empty; no ad event changes this screen.
     */
    @Override
    public void onAdLoaded(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdLoadFailed(@NonNull String s, @NonNull MaxError maxError) {}

    @Override
    public void onAdDisplayed(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdHidden(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdClicked(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdExpanded(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdCollapsed(@NonNull MaxAd maxAd) {}

    @Override
    public void onAdDisplayFailed(@NonNull MaxAd maxAd, @NonNull MaxError maxError) {}
}
