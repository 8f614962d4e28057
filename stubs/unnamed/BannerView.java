// Stand-in for the ad service's banner view (an ad service is not rebuilt here): with no ad server
// to ask, every load fails, reported to the listener after loadAd returns.
package unnamed;

import android.content.Context;
import android.view.View;

public class BannerView extends View {

    public static final int ERROR_NO_AD_SERVER = 1;

    private BannerListener listener = new BannerListener();

    public BannerView(Context context) {
        super(context);
    }

    public void setAdSize(BannerSize size) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerRequest request) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onAdFailedToLoad(ERROR_NO_AD_SERVER);
            }
        });
    }
}
