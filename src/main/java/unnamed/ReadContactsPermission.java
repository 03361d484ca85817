package unnamed;

// Named only by CollectionCommandReference kind 22 and PermissionDirectiveHandler, which nothing
// builds: the permission they compare and request, no body known.
public final class ReadContactsPermission implements NamedItem {
    public static final ReadContactsPermission INSTANCE = new ReadContactsPermission();

    private ReadContactsPermission() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("ReadContactsPermission (CollectionCommandReference kind 22): no body in the tree");
    }
}
