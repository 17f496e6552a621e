/*
 * Shows a tips screen. Its view setup fills the native ad slot of the included layout_native_ads
 * block through a new NativeAdHelper, then finds the back arrow and six tip text views and gives
 * each one a click listener. Tips one, three and five use TipsClickListener, while the back arrow
 * and tips two, four and six use TipsNavClickListener, and each class has its own index sequence.
 */
package com.ixvonor.wrt.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import ads.interstitial.NativeAdHelper;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.TipsClickListener;
import app.listeners.TipsNavClickListener;

import com.ixvonor.wrt.R;

@SuppressWarnings("EmptyMethod")
public class TipsFragment extends Fragment {
    // Define all required variables
    public ImageView backTipArrow;
    /**
     * These are assigned in onViewCreated from the ids tip1_tv to tip6_tv; they are public, so the
     * listeners, which receive this fragment, can reach them.
     */
    public TextView tip1Text, tip2Text, tip3Text, tip4Text, tip5Text, tip6Text;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_tips, container, false);
    }


    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new helper is made on every view creation, so the native ad is requested again
        // whenever the view is rebuilt.
        NativeAdHelper nativeAdHelper = new NativeAdHelper(requireActivity());
        // All three lookups go through the layout_native_ads block, which must contain these ids.
        ConstraintLayout parentNativeContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.parent_native_container);
        FrameLayout nativeAdContainer = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.admob_native_container);
        TextView loadingTextView = requireView().findViewById(R.id.layout_native_ads).findViewById(R.id.loading_ad);
        String nativeAdId = getString(R.string.native_ad_id);

        nativeAdHelper.loadNativeAd(parentNativeContainer, nativeAdContainer, nativeAdId, loadingTextView);

        // initialize objects
        backTipArrow = requireView().findViewById(R.id.back_tip_arrow_btn);
        tip1Text = requireView().findViewById(R.id.tip1_tv);
        tip2Text = requireView().findViewById(R.id.tip2_tv);
        tip3Text = requireView().findViewById(R.id.tip3_tv);
        tip4Text = requireView().findViewById(R.id.tip4_tv);
        tip5Text = requireView().findViewById(R.id.tip5_tv);
        tip6Text = requireView().findViewById(R.id.tip6_tv);

        // set on click listeners
        backTipArrow.setOnClickListener(new TipsNavClickListener(this, 0));
        // Indexes are counted per listener class. Tips one, three and five map to
        // TipsClickListener 0, 1 and 2, while the back arrow and tips two, four and six map to
        // TipsNavClickListener 0, 1, 2 and 3. Inserting a tip shifts the indexes that follow it in
        // its class.
        tip1Text.setOnClickListener(new TipsClickListener(this, 0));
        tip2Text.setOnClickListener(new TipsNavClickListener(this, 1));
        tip3Text.setOnClickListener(new TipsClickListener(this, 1));
        tip4Text.setOnClickListener(new TipsNavClickListener(this, 2));
        tip5Text.setOnClickListener(new TipsClickListener(this, 2));
        tip6Text.setOnClickListener(new TipsNavClickListener(this, 3));
    }
}
