package unnamed;

import java.util.List;

/**
 * A recognized text box inside an OCR block: its place and orientation, its colours, its text
 * with the translation, and its words.
 */
public class OcrBox {
    public int x;
    public int y;
    public int width;
    public int height;
    public int orientation;
    public ColorValue backgroundColor;
    public ColorValue textColor;
    public String text;
    public String translatedText;
    /** Coefficients of the polynomial the text baseline follows. */
    public float[] polyCoefs;
    /** RegionKey items, one for each word. */
    public List words;
}
