package ads.manager.core;

import com.google.android.gms.ads.AdListener;

/** Stand-in for the ad manager library's listener of a preloaded interstitial; it hears nothing. */
public class AdmobInterstitialListener extends AdListener {

    public AdmobInterstitialListener(AdManager adManager) {
    }
}
