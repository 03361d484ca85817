package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class ThirteenthNamedItem implements AppPermission {
    public static final ThirteenthNamedItem INSTANCE = new ThirteenthNamedItem();

    private ThirteenthNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("ThirteenthNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
