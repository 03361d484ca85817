package unnamed;

/**
 * State of one PGS display set while its sections are read: the palette, the bitmap data gathered
 * from the object fragments, and the plane and bitmap geometry. The decoder clears it after every
 * end section.
 */
public final class PgsCueBuilder {
    public final int[] palette = new int[256];
    public final CssStream bitmapData = new CssStream();
    public int planeWidth;
    public int planeHeight;
    public int bitmapX;
    public int bitmapY;
    public int bitmapWidth;
    public int bitmapHeight;
    public boolean paletteSet;
}
