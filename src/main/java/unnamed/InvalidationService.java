/*
 * Binder interface for the multi-instance invalidation service. A callback registers under a name
 * and receives an int id, is removed by giving the callback and that id, and broadcasts carry an
 * id and an array of names.
 */
package unnamed;

import androidx.room.IMultiInstanceInvalidationCallback;

import android.os.IInterface;
import android.os.RemoteException;

public interface InvalidationService extends IInterface {
    public static final String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void broadcastInvalidation(int id, String[] names) throws RemoteException;

    int registerCallback(IMultiInstanceInvalidationCallback callback, String name) throws RemoteException;

    void unregisterCallback(IMultiInstanceInvalidationCallback callback, int id) throws RemoteException;
}
