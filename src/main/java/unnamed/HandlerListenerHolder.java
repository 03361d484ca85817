/*
 * Mutable holder for an Android Handler and a Listener4 scheduler; both stay null until assigned.
 */
package unnamed;

import android.os.Handler;

public final class HandlerListenerHolder {
    public Handler handler;
    public Listener4 scheduler;
}
