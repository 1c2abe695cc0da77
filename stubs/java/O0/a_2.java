// Stand-in for the Google Mobile Ads SDK (not available here).
package O0;

/** An ad error (the SDK's AdError): a code and a message. */
public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "{ Code: " + code + ", Message: " + message + " }";
    }
}
