package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class NinthNamedItem implements AppPermission {
    public static final NinthNamedItem INSTANCE = new NinthNamedItem();

    private NinthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("NinthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
