/*
 * Stand-in for the ads SDK's interstitial request and its builder.
 */
package unnamed;

public class InterstitialAdRequest {
    public static class Builder {
        public InterstitialAdRequest build() {
            return new InterstitialAdRequest();
        }
    }
}
