package d.e.b.b.a;

import android.content.Context;

/**
 * Stand-in for the AdMob interstitial under the name the code uses: d sets the ad unit id, b loads
 * a request, c sets the listener. It loads nothing.
 */
public class m {

    public m(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e_2 request) {
    }

    public void c(Object listener) {
    }
}
