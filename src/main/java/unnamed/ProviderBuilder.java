package unnamed;

/**
 * A stateless module object that the app's components are built with; it has no members of its
 * own.
 */
public class ProviderBuilder {
    /**
     * The configuration OcrAssetCopyTask hands to ComponentResource.getAssetPath. GUESS: the
     * module's configuration is not in the tree and this object keeps no state, so there is none.
     */
    public Object getConfig() {
        return null;
    }
}
