/*
 * Reacts to the death of a remote binder. It logs the event, fails every callback held by the
 * owning RemoteConnection with a RemoteException, empties that list and then resets the connection
 * while holding its lock.
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

import java.util.ArrayList;

public final class BinderDeathRecipient implements IBinder.DeathRecipient {
    public final RemoteConnection owner;

    public BinderDeathRecipient(RemoteConnection remoteConnection) {
        this.owner = remoteConnection;
    }

    @Override
    public final void binderDied() {
        RemoteConnection connection = this.owner;

        String messageString;

        DebugLogger debugLogger = this.owner.logger;

        debugLogger.log("reportBinderDeath");

        EnumLabels.checkNotSet(connection.bindingRef.get());

        DebugLogger debugLogger2 = connection.logger;
        Object[] errorArgs = new Object[]{connection.name};

        debugLogger2.log("%s : Binder has died.", errorArgs);

        ArrayList callbacks = connection.callbacks;
        int size = callbacks.size();
        // The size is read once, before the loop. Each failure message reads "<name> : Binder has
        // died.", and a null name appears as null.
        for (int i = 0; i < size; i++) {
            Object callback = callbacks.get(i);

            messageString = String.valueOf(connection.name);

            ((Callback) callback).onFailure(new RemoteException(messageString.concat(" : Binder has died.")));
        }

        connection.callbacks.clear();

        synchronized (connection.lock) {
            connection.resetConnection();
        }
    }
}
