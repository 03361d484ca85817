/*
 * Base for clients that work without a connection: subclasses supply call wrapping and a Looper,
 * while handleMessage, flush and stop throw UnsupportedOperationException unless they are
 * overridden.
 */
package unnamed;

import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class ConnectionlessClient {
    /**
     * Weakly keyed, so an instance drops out once nothing else references it.
     */
    public static final Set instances = Collections.newSetFromMap(new WeakHashMap());

    public abstract ApiCall wrap(ApiCall call);

    public abstract Looper getLooper();

    public boolean handleMessage(ConnectionListener listener) {
        throw new UnsupportedOperationException();
    }

    public void flush() {
        throw new UnsupportedOperationException();
    }

    public void stop() {
        throw new UnsupportedOperationException("Method is not supported by connectionless client. APIs supporting connectionless client must not call this method.");
    }
}
