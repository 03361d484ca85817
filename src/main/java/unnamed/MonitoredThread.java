/*
 * Thread whose run wraps the subclass's execute with listener calls from the hub's dispatcher:
 * each listener gets onThreadStarted before execute and onThreadStopping after it returns. A
 * throwing listener is reported through the dispatcher, and the remaining listeners are still
 * called. With no dispatcher, run only calls execute.
 */
package unnamed;

import java.util.ArrayList;

public abstract class MonitoredThread extends Thread {
    public final FrameSink hub;
    public final ThreadKind context;

    public abstract void execute();

    public MonitoredThread(String name, FrameSink hub, ThreadKind context) {
        super(name);
        this.hub = hub;
        this.context = context;
    }

    @Override
    public final void run() {
        // The dispatcher is read once, so both rounds of calls use the same one. The listener list
        // is fetched again for the second round, after execute.
        CallbackDispatcher3 d = this.hub.dispatcher;
        ThreadKind kind = this.context;
        if (d != null) {
            ArrayList listeners = (ArrayList) d.snapshotListeners();
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                ThreadListener listener = (ThreadListener) listeners.get(i);
                try {
                    listener.onThreadStarted(d.owner, kind, this);
                } catch (Throwable error) {
                    d.reportListenerError(listener, error);
                }
            }
        }
        execute();
        // Skipped if execute throws, since nothing here catches its exceptions.
        if (d != null) {
            ArrayList listeners2 = (ArrayList) d.snapshotListeners();
            int size2 = listeners2.size();
            for (int i = 0; i < size2; i++) {
                ThreadListener listener2 = (ThreadListener) listeners2.get(i);
                try {
                    listener2.onThreadStopping(d.owner, kind, this);
                } catch (Throwable error2) {
                    d.reportListenerError(listener2, error2);
                }
            }
        }
    }
}
