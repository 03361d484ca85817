package unnamed;

/**
 * Immutable pair of names; equals and hashCode both use both names, so a null name makes either
 * call throw.
 */
public final class NamePair {

    public final String first;
    public final String second;

    public NamePair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    /**
     * The string LocalizedStringResolver returns for a language. Nothing builds a NamePair: the map
     * holding them is loaded by LazyInitializer kind 23, which is not in the tree; no body known.
     */
    public final String value() {
        throw new UnsupportedOperationException("LazyInitializer kind 23 (LocalizedStringResolver's map) is not built: NamePair.value");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamePair)) {
            return false;
        }
        NamePair otherPair = (NamePair) other;
        return this.first.equals(otherPair.first) && this.second.equals(otherPair.second);
    }

    @Override
    public final int hashCode() {
        // Equal pairs give equal hashes: 31 times the first name's hash plus the second's,
        // wrapping on int overflow.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
