package unnamed;

// Named only by NamedItemRegistry's item array, whose lookup only PermissionRequestStore.getPermissions reads, which
// nothing calls: one of the fourteen permission singletons, its manifest name not in the tree.
public final class EleventhNamedItem implements AppPermission {
    public static final EleventhNamedItem INSTANCE = new EleventhNamedItem();

    private EleventhNamedItem() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("EleventhNamedItem (NamedItemRegistry, read only by the uncalled PermissionRequestStore.getPermissions): no name in the tree");
    }
}
