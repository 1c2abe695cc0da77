// Stand-in for the Google Mobile Ads SDK (not available here).
package O0;

/** An ad listener (the SDK's AdListener); c is told that a load failed. */
public abstract class c_2 {
    public void c(j_2 error) {
    }
}
