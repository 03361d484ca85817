/*
 * Keeps a set of capability listeners and passes each state change and event on to all of them.
 * Registration pushes the current state at once and returns a handle that removes the listener.
 */
package unnamed;

import com.yandex.quark.capability.CapabilityListener;
import com.squareup.wire.Message;

import java.util.concurrent.CopyOnWriteArraySet;

// The unsubscribe action (another meaning than unnamed.ListenerAction).
import unnamed.capabilitylisteners.ListenerAction;

public abstract class CapabilityRegistry2 implements CapabilityProvider {
	
	/**
	 * Copy-on-write iteration walks a snapshot, so removing a listener during a callback does not
	 * disturb the loop in progress.
	 */
	private final CopyOnWriteArraySet<CapabilityListener> listeners = new CopyOnWriteArraySet<>();

	public final synchronized void removeListener(CapabilityListener listener) {
		listeners.remove(listener);
	}

	public final synchronized void notifyStateChanged(Message state) {
		for (CapabilityListener listener : listeners) {
			listener.onStateChanged(state);
		}
	}

	@Override
	public synchronized DeserializeResult registerListener(CapabilityListener listener) {
		DeserializeResult result;
		// add returns false for a listener that is already present. That case yields Failure2 with
		// AlreadyRegistered and sends no extra state callback.
		if (listeners.add(listener)) {
			listener.onStateChanged(getCurrentState());
			ListenerAction unsubscribe = new ListenerAction(this, listener, (byte) 1);
			result = new Subscription(unsubscribe);
		} else {
			AlreadyRegistered error = new AlreadyRegistered();
			result = new Failure2(error);
		}

		return result;
	}

	public final synchronized void sendEvent(Message event) {
		for (CapabilityListener listener : listeners) {
			listener.onEvent(event);
		}
	}
}
