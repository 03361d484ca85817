/*
 * Holds one LocalItem and one RemoteItem together in final fields.
 */
package unnamed;

public final class SyncPair2 {
    public final LocalItem local;
    public final RemoteItem remote;

    public SyncPair2(LocalItem local, RemoteItem remote) {
        this.local = local;
        this.remote = remote;
    }
}
