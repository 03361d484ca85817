package unnamed.ocrsession;

import unnamed.OcrSessionPresenter;

/**
 * The network callback a realtime OCR session registers with its OcrErrorTracker when tracking
 * starts (kind 1, the one RealtimeOcrPresenter builds): an online change switches the session's
 * online mode, as the tracker's isOnline() does at the start. GUESS: the tracker calls
 * onNetworkChanged; no tracker implementation is in the tree. unnamed.SessionListener is another
 * class.
 */
public final class SessionListener {
    public final OcrSessionPresenter session;
    public final byte kind;

    public SessionListener(OcrSessionPresenter session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    public final void onNetworkChanged(boolean online) {
        this.session.setOnlineMode(online);
    }
}
