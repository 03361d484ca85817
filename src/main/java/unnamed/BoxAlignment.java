package unnamed;

/**
 * Named only by MediaMetadataUtils.ContainerWithModifier (the widget tree's box, as glance's Box),
 * which nothing calls: the content alignment of a box; the member it reads, no more known.
 */
public final class BoxAlignment {
    /** The default alignment: content at the top start corner. */
    public static final BoxAlignment TOP_START = new BoxAlignment();

    private BoxAlignment() {
    }
}
