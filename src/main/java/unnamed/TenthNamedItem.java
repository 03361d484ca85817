package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class TenthNamedItem implements AppPermission {
    public static final TenthNamedItem INSTANCE = new TenthNamedItem();

    private TenthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("TenthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
