/*
 * AdException for a video ad request that succeeded but returned no ads.
 */
package unnamed;

public final class NoVideoAdsError extends AdException {

    public NoVideoAdsError() {
        super("Video ad request completed successfully, but there are no ads available.");
    }
}
