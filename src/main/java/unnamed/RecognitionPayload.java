package unnamed;

import java.util.List;

/**
 * The photo OCR request that RequestController is working on, filled in as its steps finish: the
 * image's orientation and the rotation the recognizer found (both in degrees), the language pair,
 * whether it runs offline, the image request, the translatable nodes with the scale of the page,
 * the erased-text patch, the processed source and target blocks, and the source and target texts.
 */
public final class RecognitionPayload {
    /** The orientation of the image, as the request was made. */
    public final int requestTime;
    public final ActionParams params;
    public final boolean offline;
    public ImageRequest3 imageRequest;
    /** The rotation of the text that the recognizer found. */
    public int responseTime;
    public List nodes;
    /** The scale the page was recognized at. */
    public float flags;
    public ResponseHolder holder;
    public List results;
    public List tags;
    public String sourceLang;
    public String targetLang;

    public RecognitionPayload(int orientation, ActionParams params, boolean offline, ImageRequest3 imageRequest) {
        this.requestTime = orientation;
        this.params = params;
        this.offline = offline;
        this.imageRequest = imageRequest;
    }
}
