package unnamed;

/**
 * A pair whose kind tells what first and second are. Kind 8 is the translator facade's language
 * detection pair (DelegatingProvider kind 5: first the Locks, second the ViewHolderFactory2 that
 * gives the current language pair; TranslationTask case 3 reads both), kind 7 the work manager's
 * processor with its foreground processor (WorkSchedulersFactory). Other users of this name (a
 * context holder, an insets animation part, a native scheduler) are other classes merged under it
 * and are not written here.
 */
public final class TaggedHolder {
    public final byte kind;
    public final Object first;
    public final Object second;

    public TaggedHolder(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
