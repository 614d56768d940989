/*
 * Stand-in for the ads SDK's interstitial ad. No ads are served here: a load never completes, so
 * the ad is never loaded and showing it does nothing.
 */
package unnamed;

import android.content.Context;

public class anq {

    public anq(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Sets the listener. */
    public void a(anj listener) {
    }

    /** Requests an ad; none is served. */
    public void a(anl request) {
    }

    /** Tells whether an ad is loaded. */
    public boolean a() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void b() {
    }
}
