package unnamed;

import java.util.List;

/**
 * One recognition result as the result views show it: the recognized items, the language they
 * were recognized from and the font family to draw their text with.
 */
public final class ResultData {
    public final String sourceLang;
    /** The recognized regions, in image coordinates. */
    public final List items;
    /** Passed to the typeface provider; the recognition language picks the typeface. */
    public final String fontFamily;
    /** The factor from image to view coordinates; item coordinates are divided by it. */
    public float scale = 1.0f;

    public ResultData(String sourceLang, List items, String fontFamily) {
        this.sourceLang = sourceLang;
        this.items = items;
        this.fontFamily = fontFamily;
    }

    /**
     * A result drawn as placeholders before its translation: the font family follows the source
     * language, and scale is given.
     */
    public ResultData(String sourceLang, List items, float scale) {
        this(sourceLang, items, sourceLang);
        this.scale = scale;
    }
}
