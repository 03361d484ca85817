package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * The install-referrer service's binder interface, as InstallReferrerServiceProxy calls it.
 */
public interface InstallReferrerApi extends IInterface {
    Bundle getInstallReferrer(Bundle bundle) throws RemoteException;
}
