package unnamed;

/**
 * The transport library's uploader as its metrics-upload step (Press kind 26) uses it: the event
 * store whose dropped-event rows are cleared and whose upload time is stamped.
 */
public final class MetricsUploader {
    public final Object eventStore;

    public MetricsUploader(TransportEventStore eventStore) {
        this.eventStore = eventStore;
    }
}
