// Stand-in for the ad service's SDK (an ad service is not rebuilt here): there is no ad server,
// so nothing is set up and no banner ever loads.
package unnamed;

import android.content.Context;

public final class AdSdk {

    private AdSdk() {
    }

    public static void initialize(Context context, String appId) {
    }
}
