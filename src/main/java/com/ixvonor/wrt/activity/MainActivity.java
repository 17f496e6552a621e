package com.ixvonor.wrt.activity;

import android.os.Bundle;

import ads.interstitial.AdLoadListener;
import ads.interstitial.InterstitialHelper;

import base.BaseActivity;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.ixvonor.wrt.R;

public class MainActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The same interstitial id string is read again by the fragments that show this shared ad.
        String appLovinId = getResources().getString(R.string.interstitial_ad_id);

        // Create and load the shared interstitial ad only once
        if (InterstitialHelper.interstitialAd == null) {
            // The ad lives in a static field, so it outlives this activity and is built again only
            // if that field is null.
            InterstitialHelper.interstitialAd = new MaxInterstitialAd(appLovinId, this);
            InterstitialHelper.interstitialAd.loadAd();
        }
        // Each activity attaches its own listener, which replaces the one of an activity that was
        // recreated.
        InterstitialHelper.interstitialAd.setListener(new AdLoadListener(this, appLovinId));
    }
}
