// Stand-in for the Google Mobile Ads SDK (not available here).
package com.google.android.gms.ads;

/** A load error; the stand-in only reports "no fill". */
public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /**
     * A stub-only helper; the SDK offers no such factory.
     */
    public static LoadAdError noFill() {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No fill.");
    }
}
