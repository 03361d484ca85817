package unnamed.aliceaudio;

import unnamed.AliceAudioSession;

/**
 * Built only by AliceAudioSession.createRequest (kind 4), which nothing calls: the session it was
 * made for; no body known.
 */
public final class RequestHandle {
    public final AliceAudioSession session;
    public final byte kind;

    public RequestHandle(AliceAudioSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }
}
