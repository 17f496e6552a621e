/*
 * Displays a layout whose view setup does three things in order. It hands the host activity and
 * the interstitial ad unit id to InterstitialHelper.showAndLoadAppLovinInterstitialAd, fills the
 * native ad slot of the included layout_native_ads block through a new NativeAdHelper, and gives
 * the back button a FragmentClickListener with index 0.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.interstitial.InterstitialHelper;
import ads.interstitial.NativeAdHelper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.FragmentClickListener;

import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class EighthFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_eighth, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs each time the view is created, so returning to this screen from the back stack
        // calls the interstitial helper again.
        InterstitialHelper.showAndLoadAppLovinInterstitialAd(
                requireActivity(),
                requireActivity().getResources().getString(R.string.interstitial_ad_id)
        );

        NativeAdHelper nativeAdHelper = new NativeAdHelper(requireActivity());
        // All three views are looked up inside the layout_native_ads block, so the layout must
        // include that block with these child ids, or loadNativeAd receives null.
        ConstraintLayout parentNativeContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.parent_native_container);
        FrameLayout nativeAdContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.admob_native_container);
        TextView loadingTextView = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.loading_ad);
        String nativeAdId = getString(R.string.native_ad_id);

        nativeAdHelper.loadNativeAd(parentNativeContainer, nativeAdContainer, nativeAdId, loadingTextView);

        requireView().findViewById(R.id.back_eighth_btn).setOnClickListener(new FragmentClickListener(this, 0));
    }

}
