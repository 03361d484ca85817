/*
 * Screen parameters that carry a single TranslationMode; two instances are equal when their modes
 * are the same reference, and the no-argument constructor uses TRANSLATION.
 */
package unnamed;

public final class TranslationModeHolder
        implements ScreenParams {
    public final TranslationMode mode;

    public TranslationModeHolder(TranslationMode mode) {
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof TranslationModeHolder)) return false;
        TranslationModeHolder translationModeHolder = (TranslationModeHolder)object;
        return this.mode == translationModeHolder.mode;
    }

    @Override
    public final int hashCode() {
        // mode must be non-null, or hashing throws.
        return this.mode.hashCode();
    }

    public TranslationModeHolder() {
        this(TranslationMode.TRANSLATION);
    }
}
