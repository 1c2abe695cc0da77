// Stand-in for the Google Mobile Ads SDK (not available here): the banner stays empty.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A banner ad view; the stand-in has no fill, so loadAd leaves it empty. */
public class AdView extends FrameLayout {
    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the SDK's AdView, requests nothing and reports nothing.
     */
    public void loadAd(AdRequest request) {
    }
}
