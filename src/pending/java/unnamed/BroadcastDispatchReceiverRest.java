package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Split off BroadcastDispatchReceiver: its type 10 (tells an ad request loader's worker that the
 * broadcast it waits for came), which nothing in the tree builds; it pulled AdRequestLoader into the
 * start. Same fields and types as BroadcastDispatchReceiver.
 */
public final class BroadcastDispatchReceiverRest extends BroadcastReceiver {
	public final byte type;
	public final Object delegate;

	public BroadcastDispatchReceiverRest(Object delegate, byte type) {
		this.type = type;
		this.delegate = delegate;
	}

	@Override
	public final void onReceive(final Context context, Intent intent) {
		switch (this.type) {
			case 10: {
				if (!this.isInitialStickyBroadcast()) {
					final AdRequestLoader manager = (AdRequestLoader) this.delegate;
					((Handler) manager.workerHandler).post(new LoaderRunnable(manager, (byte) 1));
				}
				break;
			}

			default:
				throw new IllegalStateException("BroadcastDispatchReceiver kind " + this.type + " is not in BroadcastDispatchReceiverRest");
		}
	}
}
