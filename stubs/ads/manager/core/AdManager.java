package ads.manager.core;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.facebook.ads.InterstitialAd;

/**
 * Stand-in for the ad manager library, which is not rebuilt here: it shows no ads, calls every
 * callback at once, and its statuses of 0 turn every preload off.
 */
public class AdManager {

    public static Context appContext;

    public static String interstitialPlacement = "";
    public static String nativePlacement = "";

    public static String admobInterstitialId = "";
    public static String admobSecondInterstitialId = "";
    public static String facebookInterstitialId = "";

    public static int adsStatus = 0;
    public static int admobStatus = 0;
    public static int facebookStatus = 0;

    private static AdManager instance;

    public com.google.android.gms.ads.InterstitialAd admobInterstitial;
    public com.google.android.gms.ads.InterstitialAd admobSecondInterstitial;
    public InterstitialAd facebookInterstitial;

    public static AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        appContext = context.getApplicationContext();
        return instance;
    }

    public void showInterstitial(Activity activity, AdCallback callback, String network, String placement) {
        callback.onComplete();
    }

    public void showFullScreenAd(Activity activity, AdCallback callback, String network, String placement) {
        callback.onComplete();
    }

    /** Leaves the container as it is. */
    public void showNativeAd(ViewGroup container, String placement) {
    }

    public interface AdCallback {
        void onComplete();
    }
}
