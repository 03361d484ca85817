package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class EighthNamedItem implements AppPermission {
    public static final EighthNamedItem INSTANCE = new EighthNamedItem();

    private EighthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("EighthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
