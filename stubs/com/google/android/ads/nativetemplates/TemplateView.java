// Stand-in for the native ad templates: an empty frame that takes a style and an ad and draws
// neither.
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

public class TemplateView extends FrameLayout {

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(NativeTemplateStyle styles) {
    }

    /**
     * Ignored here; the real template shows the ad's fields.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
    }
}
