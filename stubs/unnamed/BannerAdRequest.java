/*
 * Stand-in for the ads SDK's banner request and its builder.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BannerAdRequest {
    private final List<String> testDevices;

    private BannerAdRequest(List<String> testDevices) {
        this.testDevices = testDevices;
    }

    public static class Builder {
        private final List<String> testDevices = new ArrayList<>();

        public Builder addTestDevice(String deviceId) {
            testDevices.add(deviceId);
            return this;
        }

        public BannerAdRequest build() {
            return new BannerAdRequest(testDevices);
        }
    }
}
