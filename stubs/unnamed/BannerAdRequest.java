/*
 * Stand-in for the ads SDK's banner request and its builder.
 */
package unnamed;

public class BannerAdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest();
        }
    }
}
