// Stand-in for the Google Mobile Ads SDK: a shown interstitial is closed at once.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    private final Context context;
    private AdListener adListener;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored; the real SDK needs the unit id before loadAd.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        AdRequest.serve(context, adListener, () -> { });
    }

    public void show() {
        adListener.onAdClosed();
    }
}
