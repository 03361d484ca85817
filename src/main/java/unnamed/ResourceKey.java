/*
 * Value key made of a string key, a tag and a source ActionParams, with equality and hashing over
 * all three.
 */
package unnamed;

public final class ResourceKey implements ResourceDescriptor {
    public final String key;
    public final String tag;
    public final ActionParams source;

    public ResourceKey(ActionParams source, String key, String tag) {
        this.key = key;
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // key and tag are compared with ContentAdapterFactory.areEqual, while source uses its own
        // equals.
        return other instanceof ResourceKey
                && ContentAdapterFactory.areEqual(this.key, ((ResourceKey) other).key)
                && ContentAdapterFactory.areEqual(this.tag, ((ResourceKey) other).tag)
                && this.source.equals(((ResourceKey) other).source);
    }

    @Override
    public final int hashCode() {
        // The hash starts from key's hash times 31, mixes in tag through
        // CommonHelpers.combineStringHash and adds source's hash, so key and source must not be
        // null here.
        return this.source.hashCode() + CommonHelpers.combineStringHash(this.key.hashCode() * 31, this.tag, 31);
    }
}
