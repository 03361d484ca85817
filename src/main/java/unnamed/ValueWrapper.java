package unnamed;

/**
 * Equality and hashing depend entirely on the delegate.
 */
public final class ValueWrapper implements FontSpec {

    public final DateTimeText delegate;

    public ValueWrapper(DateTimeText delegate) {
        this.delegate = delegate;
        this.seed = null;
    }

    /**
     * MediaMetadataUtils' SHARED_FORMAT, which nothing reads (R8 merged another one-value class into this shape): the seed
     * is kept and the date-time delegate stays null.
     */
    public final SeedHolder seed;

    public ValueWrapper(SeedHolder seed) {
        this.delegate = null;
        this.seed = seed;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result;
        if (this == object) {
            result = true;
        } else if (!(object instanceof ValueWrapper objectAsValueWrapper)) {
            result = false;
        } else if (this.delegate.equals(objectAsValueWrapper.delegate)) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.delegate.hashCode();
    }
}
