package unnamed;

import java.util.List;

/**
 * A finished photo OCR request: the image's orientation, whether it ran offline, the language
 * pair, the image patch with its scale, the recognized (source) and translated (target) blocks,
 * the hint texts, and how long rendering, recognition and translation took. key and index are the
 * pair and orientation the presenters cache it under.
 */
public final class TranslateResult {
    public final int orientation;
    public final boolean offline;
    public final ActionParams direction;
    public final Patch image;
    public final float scale;
    public final List sourceBlocks;
    public final List targetBlocks;
    public final String sourceText;
    public final String targetText;
    public final long renderingBaseMillis;
    public final long recognitionTimeMillis;
    public final long translationTimeMillis;
    public final ActionParams key;
    public final int index;

    public TranslateResult(int orientation, boolean offline, ActionParams direction, Patch image, float scale, List sourceBlocks, List targetBlocks, String sourceText, String targetText, long renderingBaseMillis, long recognitionTimeMillis, long translationTimeMillis) {
        this.orientation = orientation;
        this.offline = offline;
        this.direction = direction;
        this.image = image;
        this.scale = scale;
        this.sourceBlocks = sourceBlocks;
        this.targetBlocks = targetBlocks;
        this.sourceText = sourceText;
        this.targetText = targetText;
        this.renderingBaseMillis = renderingBaseMillis;
        this.recognitionTimeMillis = recognitionTimeMillis;
        this.translationTimeMillis = translationTimeMillis;
        this.key = direction;
        this.index = orientation;
    }
}
