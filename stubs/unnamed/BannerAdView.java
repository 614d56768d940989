/*
 * Stand-in for the ads SDK's banner view. No ads are served here, so it shows nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Requests a banner; none is served. */
    public void loadAd(BannerAdRequest request) {
    }
}
