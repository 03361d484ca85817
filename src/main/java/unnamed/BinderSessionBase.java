package unnamed;

import android.os.IBinder;

/**
 * Holds the remote binder and the interface descriptor it is called under; kind tells the
 * subclasses apart.
 */
public abstract class BinderSessionBase {
    public final IBinder remote;
    public final String descriptor;
    public final byte kind;

    public BinderSessionBase(IBinder remote, String descriptor, byte kind) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.kind = kind;
    }
}
