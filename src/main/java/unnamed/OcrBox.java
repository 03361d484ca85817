package unnamed;

import java.util.List;

/**
 * A recognized text box inside an OCR block: a region (place, text, baseline curve) with its
 * orientation, its colours, the translation and its words.
 */
public class OcrBox extends RegionKey {
    public int orientation;
    public ColorValue backgroundColor;
    public ColorValue textColor;
    public String translatedText;
    /** RegionKey items, one for each word. */
    public List words;
}
