package unnamed;

import java.util.List;

/**
 * The image tags of the OCR service settings (OcrServiceConfig.getTags) that OcrRecognitionSession
 * sends with a recognition request; only made when there are tags.
 */
public final class TagsProvider {
    public final List<String> tags;
    public final byte kind;

    public TagsProvider(List<String> tags, byte kind) {
        this.tags = tags;
        this.kind = kind;
    }
}
