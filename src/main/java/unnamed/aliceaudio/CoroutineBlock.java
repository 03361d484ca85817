package unnamed.aliceaudio;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import unnamed.AliceAudioSession;
import unnamed.MultiEventSink;

/**
 * AliceAudioSession's pause watcher (kind 18), launched once when the session is built: it
 * collects the session's paused flag (audioActive, false at first) into MultiEventSink kind 6,
 * which logs "isPaused", stops the session on true and restarts it on false while an initiator is
 * left. It runs until the session's scope is cancelled (unnamed's other CoroutineBlocks are other
 * meanings).
 */
public final class CoroutineBlock implements Function2 {
    public final byte kind;
    public final AliceAudioSession session;

    public CoroutineBlock(byte kind, Continuation<?> completion, AliceAudioSession session) {
        this.kind = kind;
        this.session = session;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return this.session.audioActive.collect(new MultiEventSink(this.session, (byte) 6), (Continuation) continuation);
    }
}
