/*
 * Deferred view update for the OCR session presenter: invoking it passes the stored ResultData to
 * the placeholder view for kind 0, or to the words result view for any other kind, and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class PlaceholderTask implements Function0 {

    public final byte kind;
    public final OcrSessionPresenter target;
    public final ResultData data;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ResultData data = this.data;
        OcrSessionPresenter presenter = this.target;
        switch (kind) {
            case 0:
                presenter.placeholderView.setPlaceholders(data);
                return unit;
            default:
                presenter.wordsResultView.setResultData(data);
                return unit;
        }
    }

    /**
     * Presenter and data are captured now; the presenter's views are read only when invoke runs.
     */
    public PlaceholderTask(OcrSessionPresenter presenter, ResultData result, byte b) {
        this.kind = b;
        this.target = presenter;
        this.data = result;
    }
}
