package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

import ru.yandex.speechkit.internal.SKLog;

/**
 * What an AudioRecordThread hands to its BaseAudioSource's worker thread; kind picks the action.
 * 3: recording has started. 5: one buffer of recorded sound goes to every listener; a listener
 * that throws is logged and the others still get it. 2: the thread has ended with the given state
 * and error; the source forgets the thread and releases every caller waiting for the stop.
 */
public final class RecordThreadTask implements Runnable {
    public final AudioRecordThread thread;
    public final Object payload;
    public final ru.yandex.speechkit.Error error;
    public final byte kind;

    public RecordThreadTask(AudioRecordThread thread, byte kind) {
        this(thread, null, null, kind);
    }

    public RecordThreadTask(AudioRecordThread thread, Object payload, byte kind) {
        this(thread, payload, null, kind);
    }

    public RecordThreadTask(AudioRecordThread thread, Object payload, ru.yandex.speechkit.Error error, byte kind) {
        this.thread = thread;
        this.payload = payload;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public void run() {
        BaseAudioSource source = thread.listener;
        switch (kind) {
            case 2:
                source.setState((AudioRecordState) payload, error);
                source.recordThread = null;
                // The stop request is done; the next recording starts unstopped.
                source.interruptPending = false;
                source.notifyPendingLatches();
                return;
            case 3:
                source.setState(AudioRecordState.STARTED, null);
                return;
            case 5: {
                ArrayList listeners = source.listeners;
                // Size is read once, so listeners added during delivery are not called this round.
                int size = listeners.size();
                for (int i = 0; i < size; i++) {
                    SpeechAudioSourceListener listener = (SpeechAudioSourceListener) listeners.get(i);
                    try {
                        listener.onAudioSourceData(source, (ByteBuffer) payload);
                    } catch (Exception e) {
                        SKLog.e(e.getMessage());
                    }
                }
                return;
            }
            default:
                return;
        }
    }
}
