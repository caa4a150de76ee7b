// Stand-in for the Google Mobile Ads SDK: options that the stand-in loader ignores.
package com.google.android.gms.ads.formats;

public class NativeAdOptions {

    public static class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
