package unnamed.photoocr;

/**
 * PatchOwner's result presenter (its SessionBinding kind 0 gives it): the result dialog it shows.
 * Not unnamed.ResultPresenter (the OCR request report). OcrPresenter2 also reads a navigation part
 * from it, whose type is not shown.
 */
public final class ResultPresenter {
    public final ResultDialog dialog;
    /**
     * The navigation part OcrPresenter2.onDestroyView releases the listener of. Nothing in the tree
     * builds this presenter (SessionBinding's body is not shown), so it is declared only.
     */
    public ResultNavigation navigation;

    public ResultPresenter(ResultDialog dialog) {
        this.dialog = dialog;
    }
}
