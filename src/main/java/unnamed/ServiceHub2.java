package unnamed;

import android.util.Log;

import java.util.WeakHashMap;

/**
 * A shared holder that several parts of the app pass around as their context object: the ad
 * host registry (hosts, guarded by LOCK), the output stream of a message writer (a), the message
 * info factory of the schema registry (delegate; kind 1, built as SchemaFactoryHub), and a log sink (logMessage).
 */
public final class ServiceHub2 {
    public static final Object LOCK = new Object();
    public Object a;
    public Object delegate;
    public Object hosts = new WeakHashMap();

    public ServiceHub2() {
    }

    public ServiceHub2(byte type) {
        switch (type) {
            case 1:
                throw new IllegalStateException("ServiceHub2 kind 1 is built as SchemaFactoryHub");
            default:
                return;
        }
    }

    /**
     * Passes the message on to the system log with the given priority and tag.
     */
    public final void logMessage(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
