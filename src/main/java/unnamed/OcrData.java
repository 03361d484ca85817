package unnamed;

import java.util.List;

/**
 * One OCR result: the recognized blocks as the server sends them, the regions built from them for
 * display, and what the server says about the image.
 */
public class OcrData {
    /** OcrBlock items, in server order. */
    public List blocks;
    /** The text regions shown over the image. */
    public List regions;
    public String text;
    /** The language the request was made for. */
    public String language;
    public String detectedLang;
    /** The image with the text erased, base64 encoded, when the server sends one. */
    public String erasedImage;
    /** Clockwise rotation of the image, in degrees. */
    public int rotate;
    public float confidence;
    /** The factor from image to screen coordinates. */
    public float scale = 1.0f;
    public String requestId;
}
