package unnamed.photoocr;

/**
 * PatchOwner's result presenter (its SessionBinding kind 0 gives it): the result dialog it shows.
 * Not unnamed.ResultPresenter (the OCR request report). OcrPresenter2 also reads a navigation part
 * from it, whose type is not shown.
 */
public final class ResultPresenter {
    public final ResultDialog dialog;

    public ResultPresenter(ResultDialog dialog) {
        this.dialog = dialog;
    }
}
