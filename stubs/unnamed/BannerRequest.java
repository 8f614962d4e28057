// Stand-in for the ad service's banner request (an ad service is not rebuilt here).
package unnamed;

public final class BannerRequest {

    public static final class Builder {
        public BannerRequest build() {
            return new BannerRequest();
        }
    }
}
