/*
 * Connection-failure listener bound to one index of an AutoManageHelper. When a connection fails,
 * it passes the result and that index to the helper's resolveFailure. The client and callback
 * given to the constructor are only stored.
 */
package unnamed;

public final class ForwardingListener implements ConnectionFailedListener {
    public final AutoManageHelper parent;
    public final int index;
    public final ManagedClient request;
    public final ConnectionFailedListener callback;

    public ForwardingListener(
            AutoManageHelper autoManageHelper,
            int i,
            ManagedClient managedClient,
            com.yandex.passport.internal.social.a listener
    ) {
        this.parent = autoManageHelper;
        this.index = i;
        this.request = managedClient;
        this.callback = listener;
    }

    @Override
    public final void onConnectionFailed(ConnectionOutcome connectionResult) {
        new StringBuilder("beginFailureResolution for ").append(connectionResult);
        this.parent.resolveFailure(connectionResult, this.index);
    }
}
