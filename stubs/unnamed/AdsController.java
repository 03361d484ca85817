// Stand-in for the ads controller whose loader starts loading once the ads SDK reports its initialization; the stand-in SDK never initializes.
package unnamed;

public final class AdsController {
    public final Loader adLoader;

    public AdsController(Loader adLoader) {
        this.adLoader = adLoader;
    }

    /** Starts an ad load. */
    public interface Loader {
        void load();
    }
}
