package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The OCR session's pending frame action after a finished result went to the placeholder view
 * (ResultCallback3's default type): kind 0 shows the session's current result view.
 */
public final class ShowResultTask implements Function0 {
    public final OcrSessionPresenter session;
    public final byte kind;

    public ShowResultTask(OcrSessionPresenter session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            throw new IllegalStateException("ShowResultTask kind " + kind + " is not built");
        }
        session.getCurrentResultView().setVisible(true);
        return Unit.INSTANCE;
    }
}
