// Stand-in for the ad service's banner listener (an ad service is not rebuilt here).
package unnamed;

public class BannerListener {

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdLoaded() {
    }
}
