/*
 * Immutable bundle of four collaborators that are handed on together: an entity, a dialog
 * reporter, a suspending request client and a dispatcher source.
 */
package unnamed;

public final class ComponentDependencies {
    public final CollectionEntity client;
    public final CollectionDialogReporter reporter;
    public final SuspendingRequestClient requestClient;
    public final DispatcherSource dispatcher;

    /**
     * Constructor order differs from field order: dispatcher comes second and reporter comes last.
     */
    public ComponentDependencies(CollectionEntity client, DispatcherSource dispatcher, SuspendingRequestClient requestClient,
            CollectionDialogReporter reporter) {
        this.client = client;
        this.reporter = reporter;
        this.requestClient = requestClient;
        this.dispatcher = dispatcher;
    }
}
