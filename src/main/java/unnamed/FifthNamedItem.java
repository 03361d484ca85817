package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class FifthNamedItem implements AppPermission {
    public static final FifthNamedItem INSTANCE = new FifthNamedItem();

    private FifthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("FifthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
