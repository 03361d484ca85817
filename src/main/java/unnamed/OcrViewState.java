package unnamed;

/**
 * The state of the photo OCR view kept by its presenter.
 */
public final class OcrViewState {
}
