package unnamed;

/**
 * Shows the report that a finished OCR request carries.
 */
public final class ResultPresenter {
    /**
     * Called only by OcrSessionPresenter.reportResult, which nothing in the tree builds
     * (ComponentGraph): body not known.
     */
    public final void showResult(OcrReport report, ActionParams params, boolean isOnline, boolean onlyValidate) {
        throw new UnsupportedOperationException("ResultPresenter.showResult (realtime OCR session): body not known");
    }
}
