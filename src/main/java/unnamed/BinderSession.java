/*
 * Final subclass that passes its binder, string and byte unchanged to BinderSessionBase.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSession extends BinderSessionBase {
    public BinderSession(IBinder iBinder, String str, byte b) {
        super(iBinder, str, b);
    }
}
