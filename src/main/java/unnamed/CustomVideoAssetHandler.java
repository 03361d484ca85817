package unnamed;

/**
 * Shows an ad's video asset in a custom media view: bind it to the asset, show it, tell whether a
 * value is the one bound, and release it.
 */
public interface CustomVideoAssetHandler {
    void bind(Asset asset, ItemBinder2 clickListener, VideoAssetValue video);

    void show(VideoAssetValue video);

    boolean isSameAsset(VideoAssetValue video);

    void release();
}
