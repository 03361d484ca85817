package unnamed;

import android.util.Log;

import java.util.WeakHashMap;

/**
 * A shared holder that several parts of the app pass around as their context object: the ad
 * host registry (hosts, guarded by LOCK), the output stream of a message writer (a), the message
 * info factory of the schema registry (delegate), and a log sink (logMessage).
 */
public class ServiceHub2 {
    public static final Object LOCK = new Object();
    public Object a;
    public Object delegate;
    public Object hosts = new WeakHashMap();

    public ServiceHub2() {
    }

    public ServiceHub2(byte type) {
        switch (type) {
            case 1: {
                // The schema registry looks message info up through the generated-message
                // factory, the only one a lite runtime has.
                CompositeMessageFactory factory = new CompositeMessageFactory();
                factory.factories = new MessageInfoFactory[]{(MessageInfoFactory) (Object) ProtoMessageInfoFactory.INSTANCE};
                this.delegate = factory;
                return;
            }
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
