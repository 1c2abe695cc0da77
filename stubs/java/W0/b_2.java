// Stand-in for the Google Mobile Ads SDK (not available here).
package W0;

import O0.j_2;

/** A full-screen ad's load callback (the SDK's AdLoadCallback): E on failure, H with the loaded ad. */
public abstract class b_2 {
    public void E(j_2 error) {
    }

    public void H(Object ad) {
    }
}
