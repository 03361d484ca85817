/*
 * Binder interface with one call that passes an event name, a Bundle and a result receiver.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {
    void onEvent(String str, Bundle bundle, ServiceResultReceiver callback) throws RemoteException;
}
