package unnamed;

/**
 * The dictionary entries' client (QuintFactory kind 7): the rows of dictionary entries get their data
 * source from it (DataSourceFactory2's model source), over the service's address, the app's ids
 * (uuid), the device id, the auth presenter and the HTTP layer.
 */
public final class ServiceClient implements ModelSource {
    public final String host;
    public final Labeled ids;
    public final DeviceIdProvider deviceId;
    public final AuthPresenter auth;
    public final RepositoryHolder http;

    public ServiceClient(String host, Labeled ids, DeviceIdProvider deviceId, AuthPresenter auth, RepositoryHolder http) {
        this.host = host;
        this.ids = ids;
        this.deviceId = deviceId;
        this.auth = auth;
        this.http = http;
    }

    /**
     * A new data source for one entry row. GUESS: what the row asks of it is not in the tree
     * (EntryDataSource has no members), so the source only carries this client.
     */
    @Override
    public final Object create() {
        return new EntrySource(this);
    }

    /** One entry row's data source over the client. */
    public static final class EntrySource implements EntryDataSource {
        public final ServiceClient client;

        public EntrySource(ServiceClient client) {
            this.client = client;
        }
    }
}
