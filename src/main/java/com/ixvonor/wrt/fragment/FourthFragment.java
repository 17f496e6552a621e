/*
 * Shows a screen whose view setup fills the native ad slot of the included layout_native_ads block
 * through a new NativeAdHelper and gives the back button a FragmentClickListener with index 1; it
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
public class FourthFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_fourth, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new helper is made on each view creation, so a native ad is requested again every time
        // this screen's view is rebuilt.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(requireActivity());
        // Each lookup goes through the layout_native_ads block, so the three ids must exist inside
        // that block and not just elsewhere in the layout.
        ConstraintLayout parentNativeContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.parent_native_container);
        FrameLayout nativeAdContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.admob_native_container);
        TextView loadingTextView = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.loading_ad);
        String nativeAdId = getString(R.string.native_ad_id);

        nativeAdHelper.loadNativeAd(parentNativeContainer, nativeAdContainer, nativeAdId, loadingTextView);

        // Index 1 is what this screen passes to the shared FragmentClickListener; other screens
        // pass their own numbers.
        requireView().findViewById(R.id.back_fourth_btn).setOnClickListener(new FragmentClickListener(this, 1));
    }

}
