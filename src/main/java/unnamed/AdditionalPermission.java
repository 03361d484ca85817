package unnamed;

// Named only by CollectionCommandReference kind 22, which nothing builds: the second permission it
// requests, no body known.
public final class AdditionalPermission implements NamedItem {
    public static final AdditionalPermission INSTANCE = new AdditionalPermission();

    private AdditionalPermission() {
    }

    @Override
    public String getName() {
        throw new UnsupportedOperationException("AdditionalPermission (CollectionCommandReference kind 22): no body in the tree");
    }
}
