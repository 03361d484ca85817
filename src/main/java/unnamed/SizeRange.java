package unnamed;

/**
 * The text size bounds an auto-sizing text view fits its text between, in pixels.
 */
public final class SizeRange {
    public float minTextSize;
    public float maxTextSize;
}
