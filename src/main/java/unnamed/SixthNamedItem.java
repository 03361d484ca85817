package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class SixthNamedItem implements AppPermission {
    public static final SixthNamedItem INSTANCE = new SixthNamedItem();

    private SixthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("SixthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
