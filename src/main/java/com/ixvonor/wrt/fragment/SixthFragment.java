/*
 * Shows a screen whose view setup fills the native ad slot of the included layout_native_ads block
 * through a new NativeAdHelper and gives the back button a FragmentClickListener with index 2; it
 * makes no interstitial call.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import ads.interstitial.NativeAdHelper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.FragmentClickListener;

import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class SixthFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_sixth, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new helper is made on every view creation, so the native ad is requested again each
        // time the view is rebuilt.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(requireActivity());
        // The three views are found inside the layout_native_ads block, so that block must carry
        // all three ids or loadNativeAd gets null.
        ConstraintLayout parentNativeContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.parent_native_container);
        FrameLayout nativeAdContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.admob_native_container);
        TextView loadingTextView = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.loading_ad);
        String nativeAdId = getString(R.string.native_ad_id);

        nativeAdHelper.loadNativeAd(parentNativeContainer, nativeAdContainer, nativeAdId, loadingTextView);

        // Index 2 is this screen's number for the shared FragmentClickListener.
        requireView().findViewById(R.id.back_sixth_btn).setOnClickListener(new FragmentClickListener(this, 2));
    }
}
