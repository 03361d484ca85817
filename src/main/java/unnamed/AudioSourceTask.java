package unnamed;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import ru.yandex.speechkit.internal.SKLog;

/**
 * A task BaseAudioSource posts to its worker thread; kind picks the action. 1 subscribes the
 * listener (it first gets the current state, and the record thread starts if none runs), then
 * releases the waiting caller's latch; 3 unsubscribes the listener; 4 stops recording, releasing
 * the latch once recording has ended.
 */
public final class AudioSourceTask implements Runnable {
    public final BaseAudioSource source;
    public final Object payload;
    public final CountDownLatch latch;
    public final byte kind;

    public AudioSourceTask(BaseAudioSource source, Object payload, byte kind) {
        this(source, payload, null, kind);
    }

    public AudioSourceTask(BaseAudioSource source, Object payload, CountDownLatch latch, byte kind) {
        this.source = source;
        this.payload = payload;
        this.latch = latch;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                SpeechAudioSourceListener listener = (SpeechAudioSourceListener) payload;
                ArrayList listeners = source.listeners;
                if (listeners.contains(listener)) {
                    SKLog.e("Trying to subscribe already subscribed listener");
                } else {
                    listeners.add(listener);
                    source.dispatchState(listener);
                }
                if (!listeners.isEmpty() && source.recordThread == null) {
                    (source.recordThread = new AudioRecordThread(source)).start();
                }
                latch.countDown();
                return;
            }
            case 3:
                source.listeners.remove(payload);
                return;
            case 4:
                source.requestStop((CountDownLatch) payload);
                return;
            default:
                return;
        }
    }
}
