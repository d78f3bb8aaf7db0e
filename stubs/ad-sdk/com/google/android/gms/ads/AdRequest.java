// Stand-in for the ad SDK (play-services-ads), which is not served: a request that nothing sends.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        /**
         * The device id is ignored in this stub, unlike the Google Mobile Ads SDK, whose builder
         * records it so that device gets test ads.
         */
        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
