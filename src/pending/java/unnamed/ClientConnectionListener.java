/*
 * Connection callbacks for an Owner: a failure is handled under the owner's lock, a successful
 * connection registers a WeakReferenceCallback on the owner's client, and suspension is ignored.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.locks.Lock;

public final class ClientConnectionListener implements x87, ConnectionFailedListener {

    public final Owner owner;

    public ClientConnectionListener(Owner googleApiClient) {
        this.owner = googleApiClient;
    }

    @Override // unnamed.ConnectionFailedListener
    public final void onConnectionFailed(FailureResult connectionResult) {
        Owner apiClient = this.owner;
        Lock lock = apiClient.lock;
        lock.lock();
        try {
            // While resolving, a failure that has no resolution clears the session and reconnects
            // instead of going to handleFailure; the finally block unlocks on both paths.
            if (apiClient.resolving && !connectionResult.hasResolution()) {
                apiClient.clearSession();
                apiClient.connect();
                return;
            }
            apiClient.handleFailure(connectionResult);
        } finally {
            lock.unlock();
        }
    }

    @Override // unnamed.x87
    public final void onConnected(Bundle bundle) {
        Owner apiClient = this.owner;
        // Config and client are passed to s69.requireNonNull before the callback is added to the
        // client.
        s69.requireNonNull(apiClient.config);
        s69.requireNonNull(apiClient.client);
        apiClient.client.addCallback(new WeakReferenceCallback(apiClient));
    }

    @Override // unnamed.x87
    public final void onConnectionSuspended(int cause) {
    }
}
