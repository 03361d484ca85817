package unnamed;

// Named only by CollectionCommandReference kind 22, which nothing builds: where it sends the
// permissions to request, no body known.
public final class PermissionRequestState {
    public FormEvents requests;
}
