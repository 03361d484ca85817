package unnamed;

/**
 * A store that resolves a key to the handle kept for it (LottieAssetLoader.apply resolves its other
 * slot in the storage held in its value slot).
 */
public interface MapStorage {
    Disposable3 resolve(Object key);
}
