/*
 * Shows a screen with an auto-refreshing banner. The view setup calls the interstitial helper,
 * then loads the banner from the layout and starts its refresh, and onDestroyView stops and
 * destroys the banner before the view goes away. The fragment is its banner's listener, but every
 * callback is empty. The back button gets a PopClickListener with index 0.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ads.interstitial.InterstitialHelper;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import app.listeners.PopClickListener;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class FifthFragment extends Fragment implements MaxAdViewAdListener {

    /**
     * This is set only while the view exists: it is assigned in onViewCreated and cleared in
     * onDestroyView, since the fragment can outlive its view on the back stack.
     */
    public MaxAdView bannerAdView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fifth, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        InterstitialHelper.showAndLoadAppLovinInterstitialAd(
                requireActivity(),
                requireActivity().getResources().getString(R.string.interstitial_ad_id)
        );

        bannerAdView = requireView().findViewById(R.id.ad_view_banner);
        // The listener is attached before loadAd so that the callbacks of the first load reach
        // this fragment.
        bannerAdView.setListener(this);
        bannerAdView.setVisibility(View.VISIBLE);

        bannerAdView.loadAd();
        bannerAdView.startAutoRefresh();

        requireView().findViewById(R.id.back_fifth_btn).setOnClickListener(new PopClickListener(this, 0));
    }



    @Override
    public void onDestroyView() {
        // Refresh is stopped before destroy, and the field is cleared so the fragment does not
        // keep the destroyed banner.
        bannerAdView.stopAutoRefresh();
        bannerAdView.destroy();
        bannerAdView = null;
        super.onDestroyView();
    }

    /**
     * No ad event changes anything here, so a failed load or display leaves the screen as it is.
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
