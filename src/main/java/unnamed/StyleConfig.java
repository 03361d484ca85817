package unnamed;

/**
 * How one item of a chip or carousel selector is drawn: its title, an optional line limit, soft
 * wrapping, four theme colours, sizes in dp and the accent slot its icon takes. The field names
 * follow the readers (CarouselViewHolder): the four colours are kept as packed Compose colours.
 */
public final class StyleConfig {
    public final ItemTitle typeface;
    public final Integer maxLines;
    public final boolean softWrap;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long paddingBottom;
    public final int iconSize;
    public final int gap;
    public final int radius;
    public final int elevation;
    public final int borderWidth;
    public final int maxItems;
    public final ItemIcon shape;

    public StyleConfig(ItemTitle typeface, Integer maxLines, boolean softWrap, long paddingStart, long paddingTop, long paddingEnd,
            long paddingBottom, int iconSize, int gap, int radius, int elevation, int borderWidth, int maxItems, ItemIcon shape) {
        this.typeface = typeface;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.iconSize = iconSize;
        this.gap = gap;
        this.radius = radius;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.maxItems = maxItems;
        this.shape = shape;
    }

    /**
     * The short form: the other sizes and the icon slot take their defaults (8, 4, 12, 12 and 4 dp,
     * no icon accent), the same values ViewUtils2.ItemList passes in full. Bits 1 and 2 of the mask
     * reset the line limit and soft wrapping.
     */
    public StyleConfig(ItemTitle typeface, Integer maxLines, boolean softWrap, long paddingStart, long paddingTop, long paddingEnd,
            long paddingBottom, int elevation, int mask) {
        this(typeface, (mask & 0x2) != 0 ? null : maxLines, (mask & 0x4) != 0 ? false : softWrap, paddingStart, paddingTop, paddingEnd,
                paddingBottom, 8, 4, 12, elevation, 12, 4, ItemIcon.NONE);
    }
}
