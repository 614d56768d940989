/*
 * Stand-in for the ads SDK's interstitial ad. No ads are served here: a load never completes, so
 * the ad is never loaded and showing it does nothing.
 */
package unnamed;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
    }

    /** Requests an ad; none is served. */
    public void loadAd(InterstitialAdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /** Shows the loaded ad; there is none. */
    public void show() {
    }
}
