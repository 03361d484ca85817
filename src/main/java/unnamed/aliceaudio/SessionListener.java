package unnamed.aliceaudio;

import unnamed.AliceAudioSession;

/**
 * The listener AliceAudioSession.startSession (kind 1) puts on each audio request: the session and
 * the id of the start it was made for. The audio source request keeps it as an Object and calls no
 * method on it, so it has no callbacks; isCurrent tells whether its start is still the session's
 * current one (unnamed.SessionListener is another meaning).
 */
public final class SessionListener {
    public final AliceAudioSession session;
    public final long sessionId;
    public final byte kind;

    public SessionListener(AliceAudioSession session, long sessionId, byte kind) {
        this.session = session;
        this.sessionId = sessionId;
        this.kind = kind;
    }

    public boolean isCurrent() {
        return this.session.isCurrentSession(this.sessionId);
    }
}
