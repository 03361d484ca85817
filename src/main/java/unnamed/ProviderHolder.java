/*
 * Holds one FontSet, set at construction, in a final field.
 */
package unnamed;

public final class ProviderHolder {
    public final FontSet provider;

    public ProviderHolder(FontSet fontSet) {
        this.provider = fontSet;
    }
}
