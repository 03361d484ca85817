package unnamed;

/** Bridges the local settings store to the settings repository's readers. */
public final class ViewAdapterBridge {
    public final LocalSettingsStore store;
    /**
     * The user's collections as last received (OcrTranslatePresenter stores each CollectionsEvent's
     * items here before handing them to the collections panel). No reader in the tree yet.
     */
    public java.util.List collections;

    public ViewAdapterBridge(LocalSettingsStore store) {
        this.store = store;
    }
}
