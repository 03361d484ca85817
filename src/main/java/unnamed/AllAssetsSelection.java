package unnamed;

/**
 * The filter that lets every path through: QuarkAssetsUnpacker then replaces the whole asset tree
 * rather than the paths of a PathWhitelist.
 */
public final class AllAssetsSelection implements PathFilter {
    public static final AllAssetsSelection INSTANCE = new AllAssetsSelection();
}
