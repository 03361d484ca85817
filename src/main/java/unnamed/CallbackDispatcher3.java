/*
 * Fans connection events out to registered listeners on behalf of one owner, passing the owner to
 * each callback. Every notify method iterates a snapshot from snapshotListeners, so the listener
 * list is not locked while callbacks run. Any Throwable from a listener goes to that listener's
 * handleCallbackError and is then dropped, so the remaining listeners are still called.
 * State-change messages also carry the time since the last START step.
 */
package unnamed;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public final class CallbackDispatcher3 implements ConnectionNotifier {

    public final FrameSink owner;

    /**
     * Last copy handed out; it is reused until listenersChanged is set again.
     */
    public ArrayList<ConnectionListener> cachedListeners;

    /**
     * Starts true so the first dispatch builds a snapshot; an edit to listeners has to set it
     * under the listeners lock, or dispatch keeps returning the old copy.
     */
    public boolean listenersChanged = true;

    /**
     * Zero until the first START step, so messages sent before it report the time since boot.
     */
    public long startTimeMillis;

    public final ArrayList<ConnectionListener> listeners = new ArrayList<>();

    public CallbackDispatcher3(FrameSink owner) {
        this.owner = owner;
    }

    // A failing listener must not break dispatching to the others.
    public final void reportListenerError(ConnectionListener listener, Throwable error) {
        try {
            listener.handleCallbackError(owner, error);
        } catch (Throwable e) {
        }
    }

    public final void notifyConnectionStateChanged(ConnectionStep step, String message) {
        // START resets the clock; e.g. START at 1000 ms and a later step at 1250 ms gives ",
        // msFromStart=250".
        if (step == ConnectionStep.START) {
            startTimeMillis = SystemClock.elapsedRealtime();
        }

        for (ConnectionListener listener : snapshotListeners()) {
            try {
                // Read once per listener, so later listeners may see a slightly larger value.
                long elapsedMs = SystemClock.elapsedRealtime() - startTimeMillis;
                listener.onConnectionStateChanged(owner, step, message + ", msFromStart=" + elapsedMs);
            } catch (Throwable error) {
                reportListenerError(listener, error);
            }
        }
    }

    public final void notifyDnsResolve(String message) {
        notifyConnectionStateChanged(ConnectionStep.DNS_RESOLVE, message);
    }

    public final void notifyError(ConnectException2 error) {
        for (ConnectionListener listener : snapshotListeners()) {
            try {
                listener.onError(owner, error);
            } catch (Throwable th) {
                reportListenerError(listener, th);
            }
        }
    }

    public final void notifySendError(ConnectException2 error, Frame frame) {
        for (ConnectionListener listener : snapshotListeners()) {
            try {
                listener.onSendError(owner, error, frame);
            } catch (Throwable th) {
                reportListenerError(listener, th);
            }
        }
    }

    public final void notifyStateChanged(ConnectionState state) {
        for (ConnectionListener listener : snapshotListeners()) {
            try {
                listener.onStateChanged(owner, state);
            } catch (Throwable th) {
                reportListenerError(listener, th);
            }
        }
    }

    public final void notifyThreadCreated(ThreadKind type, ThreadInfo threadInfo) {
        for (ConnectionListener listener : snapshotListeners()) {
            try {
                listener.onThreadCreated(owner, type, threadInfo);
            } catch (Throwable th) {
                reportListenerError(listener, th);
            }
        }
    }

    public final void notifyUnexpectedError(ConnectException2 error) {
        for (ConnectionListener listener : snapshotListeners()) {
            try {
                listener.onUnexpectedError(owner, error);
            } catch (Throwable th) {
                reportListenerError(listener, th);
            }
        }
    }

    // Copies the listener list only when it has changed since the last snapshot.
    public final List<ConnectionListener> snapshotListeners() {
        // Locking on listeners makes the flag check and the copy atomic with respect to other code
        // holding the same lock.
        synchronized (listeners) {
            if (listenersChanged) {
                ArrayList<ConnectionListener> snapshot = new ArrayList<>(listeners.size());
                for (ConnectionListener listener : listeners) {
                    snapshot.add(listener);
                }
                cachedListeners = snapshot;
                listenersChanged = false;
                return snapshot;
            }
            return cachedListeners;
        }
    }
}
