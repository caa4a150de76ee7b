/*
 * Loads one interstitial when the activity starts and ends the activity on any outcome, so callers
 * can start it and need not close it.
 */
package com.veldevia.bikinibottom.mcpe.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/** Shows an interstitial once it loads; closes when the ad is closed or fails to load. */
public class InterActivity extends AppCompatActivity {

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");
        // The listener is set before loadAd because the load result is reported only through it.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // The activity sets no layout of its own; it finishes only when the ad closes or
                // fails to load.
                mInterstitialAd.show();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                finish();
            }

            @Override
            public void onAdClosed() {
                finish();
            }
        });
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
