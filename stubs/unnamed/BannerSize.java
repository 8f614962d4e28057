// Stand-in for the ad service's banner size (an ad service is not rebuilt here).
package unnamed;

public final class BannerSize {

    public static final BannerSize DEFAULT_SIZE = new BannerSize();
}
