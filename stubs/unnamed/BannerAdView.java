/*
 * Stand-in for the ads SDK's banner view. No ads are served here, so it shows nothing.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerAdView extends View {
    private BannerAdSize adSize;
    private String adUnitId;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Requests a banner; none is served. */
    public void loadAd(BannerAdRequest request) {
    }
}
