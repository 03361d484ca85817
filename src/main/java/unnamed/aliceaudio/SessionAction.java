package unnamed.aliceaudio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import unnamed.AliceAudioSession;

/**
 * The stop action of a handle AliceAudioSession.acquire returns (kind 2; disposing the handle runs
 * it once). It removes the handle's initiator, and the session's audio stops when the last one is
 * gone (the pause collector restarts audio only while an initiator is left).
 */
public final class SessionAction implements Function0 {
    public final AliceAudioSession session;
    public final byte kind;

    public SessionAction(AliceAudioSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 2) {
            throw new IllegalStateException("SessionAction kind " + this.kind + " is not built");
        }
        AliceAudioSession session = this.session;
        synchronized (session) {
            if (session.initiatorCount > 0) {
                session.initiatorCount--;
            }
            if (session.initiatorCount == 0) {
                session.stopSession();
            }
        }
        return Unit.INSTANCE;
    }
}
