package unnamed;

/**
 * The report a finished OCR request carries (ImageRequest3.result), which OcrSessionPresenter
 * hands to ResultPresenter.showResult. Nothing in the tree builds one: the type, no members known.
 */
public final class OcrReport {
}
