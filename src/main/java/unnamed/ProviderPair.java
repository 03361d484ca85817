package unnamed;

import javax.inject.Provider;

/**
 * Builds a value from two providers. Kinds 0 and 1 are the transliteration requests of the text
 * source: the repository from the first provider, the language and text supplier (ValueSupplier2,
 * source side for kind 0, target side for kind 1) as the second.
 */
public final class ProviderPair implements ValueProvider4 {
    public final Provider first;
    public final Provider second;
    public final byte kind;

    public ProviderPair(Provider first, Provider second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
            case 1:
                return new TransliterationRequest((RepositoryHolder) this.first.get(), this.second);
            default:
                throw new IllegalStateException("No ProviderPair kind " + this.kind);
        }
    }
}
