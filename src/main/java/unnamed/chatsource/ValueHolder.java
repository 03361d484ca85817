package unnamed.chatsource;

/**
 * The value the chat's data source is picked by (ProviderFactory6 kind 5 reads it through
 * HolderValueSupplier as the last of its three checks): true lets the web chat be chosen.
 */
public final class ValueHolder {
    public final boolean value;

    public ValueHolder(boolean value) {
        this.value = value;
    }
}
