package unnamed;

/**
 * One recognized text region on the image: its bounds in image pixels, its text and translation,
 * the curve its baseline follows, and whether the user has selected it.
 */
public class RegionKey {
    public int x;
    public int y;
    public int width;
    public int height;
    public String text;
    public String translation;
    /** The text that is sent for translation. */
    public String description;
    /** The baseline curve, or null for a straight region. */
    public CurveParams polyCoefs;
    /** True while the region is selected. */
    public boolean enabled;
    public int priority;
    /** An outline path kept for the region; dropped before the region is drawn again. */
    public android.graphics.Path cachedPath;
}
