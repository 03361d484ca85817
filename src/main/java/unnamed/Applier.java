package unnamed;

/**
 * Applies what it holds and returns the handle that undoes it (LottieAssetLoader: a MapStorage
 * resolving its key).
 */
public interface Applier {
    Object apply();
}
