package unnamed;

/**
 * What a MapStorage gives back for a key it resolves (LottieAssetLoader.apply returns it as the
 * Applier's result).
 */
public interface Disposable3 {
}
