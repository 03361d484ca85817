/*
 * Handles the connected phase of an API client. Lifecycle callbacks do nothing, except suspension,
 * which rechecks the connection and forwards the cause. runTask adds each task to the service
 * helper's set, binds it to the helper's holder and runs it against its API instance at once. A
 * dead remote service is handed to the client's handler instead of being thrown to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Handler;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

import java.util.Set;

/**
 * {@link ClientConnectionState} активного подключения.
 * <p>
 * Выполняет задачи, пока клиент подключён.
 * </p>
 */
public final class ApiConnectionCallbacks implements ClientConnectionState {
    public final ApiClientImpl client;

    public ApiConnectionCallbacks(final ApiClientImpl apiClient) {
        client = apiClient;
    }

    @Override
    public final void onStart() {
        //do nothing
    }

    @Override
    public final boolean connect() {
        // Connecting while already in this state only checks the connection and reports success.
        client.checkConnected();
        return true;
    }

    @Override
    public final void onDisconnected() {
        //do nothing
    }

    @Override
    public final void onConnected(final Bundle connectionHint) {
        //do nothing
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        client.checkConnected();
        client.callbacks.notifySuspended(cause);
    }

    @Override
    public final ApiTask runTask(final ApiTask task) {
        try {
            final ClientState state = client.state;
            final ServiceHelper helper = state.helper;
            ((Set) helper.tasks).add(task);
            task.holder.set((Holder) helper.holder);
            final ApiKey key = task.apiKey;
            final ApiInstance instance = (ApiInstance) state.apis.get(key);
            Checks.checkNotNull(instance, "Appropriate Api was not requested.");
            // A key that is still pending, with an instance that is not ready, fails the task with
            // status 17 instead of running it.
            if (!instance.isReady() && client.pendingKeys.containsKey(key)) {
                task.setFailure(new Status(17, null, null, null));
            } else {
                try {
                    task.execute(instance);
                } catch (DeadObjectException ex) {
                    // The failure is recorded and the exception rethrown so the outer catch posts
                    // to the handler; other RemoteExceptions only mark the task failed.
                    task.setFailure(new Status(8, ex.getLocalizedMessage(), null, null));
                    throw ex;
                } catch (RemoteException ex) {
                    task.setFailure(new Status(8, ex.getLocalizedMessage(), null, null));
                }
            }
        } catch (final DeadObjectException ex) {
            // сервис отключился: задача передаётся обработчику клиента
            final Handler handler = client.handler;
            // Message 1 carries a TaskRunnable for the handler, and the task is still returned to
            // the caller.
            handler.sendMessage(handler.obtainMessage(1, new TaskRunnable(this, this)));
        }
        return task;
    }

    @Override
    public final void onTaskResult(final ResultHolder holder, final ConfigEntry2 callback, final boolean isFirst) {
        //do nothing
    }

}
