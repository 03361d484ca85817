package unnamed;

/** No OCR feedback is in progress. */
public final class OcrIdle implements OcrStateBase {
    public static final OcrIdle INSTANCE = new OcrIdle();

    private OcrIdle() {
    }
}
