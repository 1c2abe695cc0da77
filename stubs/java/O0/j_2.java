// Stand-in for the Google Mobile Ads SDK (not available here).
package O0;

/** A load error (the SDK's LoadAdError); the stand-in only reports "no fill". */
public class j_2 extends a_2 {
    public static final int ERROR_CODE_NO_FILL = 3;

    public j_2(int code, String message) {
        super(code, message);
    }

    public static j_2 noFill() {
        return new j_2(ERROR_CODE_NO_FILL, "No fill.");
    }
}
