// Stand-in for the Google Mobile Ads SDK: an ad is served with an active network, and fails with a
// network error without one.
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class AdRequest {

    static final int NETWORK_ERROR = 2;

    /** Answers later on the main thread, as the real service does. */
    static void serve(Context context, AdListener listener, Runnable served) {
        new Handler(Looper.getMainLooper()).post(() -> {
            NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            // Only the network decides here; the real service can also fail online, such as with
            // no fill.
            if (network != null && network.isConnected()) {
                served.run();
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(NETWORK_ERROR);
            }
        });
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
