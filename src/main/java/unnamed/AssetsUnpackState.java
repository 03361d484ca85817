package unnamed;

/**
 * Whether the unpacked assets are out of date, as QuarkAssetsUnpacker asks before it copies them.
 */
public interface AssetsUnpackState {
    boolean isUnpackRequired();

    /** Called once a copy has finished. */
    void markUnpacked();
}
