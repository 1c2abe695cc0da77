// Stand-in for the Google Mobile Ads SDK (not available here).
package h1;

/**
 * A full-screen ad's callback (the SDK's FullScreenContentCallback): C clicked, D dismissed, F failed
 * to show, G impression, I shown.
 */
public abstract class a_2 {
    public void C() {
    }

    public void D() {
    }

    public void F(O0.a_2 error) {
    }

    public void G() {
    }

    public void I() {
    }
}
