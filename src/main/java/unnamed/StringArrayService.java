package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import androidx.room.IMultiInstanceInvalidationCallback;

/**
 * Room's multi-instance invalidation callback as the app's copy has it: the names of the
 * invalidated tables, sent one way under the same binder interface name.
 */
public interface StringArrayService extends IInterface {
    String DESCRIPTOR = IMultiInstanceInvalidationCallback.DESCRIPTOR;

    void transactStrings(String[] strings) throws RemoteException;
}
