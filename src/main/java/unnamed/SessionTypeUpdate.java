package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ThunkTask's kind 28 in the first commit: shows the realtime OCR session's type ("ONLINE" or "OFFLINE")
 * on the session's debug view. OcrSessionPresenter.setOnlineMode posts it to the main thread while
 * logging is on.
 */
public final class SessionTypeUpdate implements Function0 {
    public final Object first;
    public final Object second;

    public SessionTypeUpdate(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        OcrSessionPresenter session = (OcrSessionPresenter)this.first;
        String sessionName = (String)this.second;
        session.responder.setSessionType(sessionName);
        return Unit.INSTANCE;
    }
}
