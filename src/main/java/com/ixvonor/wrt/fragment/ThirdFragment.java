/*
 * Shows a screen with an auto-refreshing banner. The view setup calls the interstitial helper with
 * the activity and the interstitial ad unit id, then finds the banner, makes this fragment its
 * listener, loads it and starts refresh. onDestroyView stops and destroys the banner. The back
 * button gets a FragmentClickListener with index 4.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.interstitial.InterstitialHelper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.listeners.FragmentClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class ThirdFragment extends Fragment implements MaxAdViewAdListener {

    /**
     * This holds a value only between onViewCreated and onDestroyView, because the fragment can
     * outlive its view on the back stack.
     */
    public MaxAdView bannerAdView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_third, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Resources are read through requireContext() here rather than the activity; like
        // requireActivity(), it throws IllegalStateException if the fragment is detached.
        InterstitialHelper.showAndLoadAppLovinInterstitialAd(
                requireActivity(),
                requireContext().getResources().getString(R.string.interstitial_ad_id)
        );

        bannerAdView = requireView().findViewById(R.id.ad_view_banner);
        // The listener is set before loadAd so that the first load's callbacks arrive here.
        bannerAdView.setListener(this);
        bannerAdView.setVisibility(View.VISIBLE);

        bannerAdView.loadAd();
        bannerAdView.startAutoRefresh();

        requireView().findViewById(R.id.back_third_btn).setOnClickListener(new FragmentClickListener(this, 4));
    }



    @Override
    public void onDestroyView() {
        // Refresh is stopped before destroy, and the field is cleared so the old banner is not
        // kept.
        bannerAdView.stopAutoRefresh();
        bannerAdView.destroy();
        bannerAdView = null;
        super.onDestroyView();
    }

    /**
     * Every ad callback is empty; no ad event changes this screen.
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
