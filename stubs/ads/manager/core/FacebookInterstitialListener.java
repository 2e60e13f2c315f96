package ads.manager.core;

/** Stand-in for the ad manager library's listener of a preloaded interstitial; it hears nothing. */
public class FacebookInterstitialListener {

    public FacebookInterstitialListener(AdManager adManager) {
    }
}
