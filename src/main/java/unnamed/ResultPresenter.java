package unnamed;

/**
 * Shows the report that a finished OCR request carries.
 */
public final class ResultPresenter {
}
