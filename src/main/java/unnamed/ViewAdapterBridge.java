package unnamed;

/** Bridges the local settings store to the settings repository's readers. */
public final class ViewAdapterBridge {
    public final LocalSettingsStore store;

    public ViewAdapterBridge(LocalSettingsStore store) {
        this.store = store;
    }
}
