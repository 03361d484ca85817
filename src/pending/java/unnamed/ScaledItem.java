/*
 * Pairs an item spec with a helper built from a player adapter, and caches a scale taken from the
 * spec.
 */
package unnamed;

public final class ScaledItem {
    public final AdResponseHandler helper;
    public final ItemSpec source;
    public final double scale;

    public ScaledItem(VideoPlayerAdapter videoPlayerAdapter, ItemSpec itemSpec) {
        AdResponseHandler adResponseHandler = new AdResponseHandler(videoPlayerAdapter, (byte) 3);
        this.source = itemSpec;
        this.helper = adResponseHandler;
        Double d = itemSpec.scale;
        // A missing or zero scale becomes 1.0, so the stored scale is never zero; 2.5 stays 2.5.
        this.scale = d != null ? (d == null || d.doubleValue() != 0.0d) ? d.doubleValue() : 1.0d : 1.0d;
    }
}
