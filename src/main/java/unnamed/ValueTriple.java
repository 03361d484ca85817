/*
 * An immutable key, path and label value whose key serves as both its key alias and its KeyValue
 * value. equals compares all three fields. hashCode adds the label's hash to a hash combined from
 * the key's hash times 31 and the path, so equal triples hash equally.
 */
package unnamed;

public final class ValueTriple implements KeyAliasProvider, KeyValue
{
    public final String key;
    public final String path;
    public final String label;
    
    public ValueTriple(final String key, final String path, final String label) {
        this.key = key;
        this.path = path;
        this.label = label;
    }
    
    @Override
    public final String getKeyAlias() {
        return this.key;
    }
    
    public final String getLabel() {
        return this.label;
    }
    
    public final String getPath() {
        return this.path;
    }
    
    public final String getKey() {
        return this.key;
    }

    /** As a KeyValue, a triple's value is its key. */
    @Override
    public final String getValue() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // All three fields are dereferenced on this side, so equals and hashCode require them to
        // be non-null.
        return this == o || (o instanceof ValueTriple && this.key.equals(((ValueTriple)o).key) && this.path.equals(((ValueTriple)o).path) && this.label.equals(((ValueTriple)o).label));
    }
    
    @Override
    public final int hashCode() {
        return this.label.hashCode() + CommonHelpers.combineStringHash(this.key.hashCode() * 31, this.path, 31);
    }
}
