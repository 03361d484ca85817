package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Posted (with logging on) when the OCR session's state changes: the tracker debug view shows the
 * new state. Runs on the session's handler, i.e. the main thread the debug view requires.
 */
public final class StateLogTask implements Function0 {
    public final OcrSessionPresenter presenter;
    public final int state;

    public StateLogTask(OcrSessionPresenter presenter, int state) {
        this.presenter = presenter;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        presenter.responder.setSessionState(state);
        return Unit.INSTANCE;
    }
}
