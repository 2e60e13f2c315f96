package com.facebook.ads;

import android.content.Context;

/** Stand-in for Facebook's interstitial ad, which is not rebuilt here: it loads nothing. */
public class InterstitialAd {

    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Fetches nothing, unlike Facebook's, which loads an ad.
     */
    public void loadAd(LoadConfig config) {
    }

    public static class LoadConfigBuilder {

        public LoadConfigBuilder withAdListener(Object listener) {
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig();
        }
    }

    public static class LoadConfig {
    }
}
