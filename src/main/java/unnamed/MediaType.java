/*
 * Wraps a media type string. Equality and hashing depend only on that string, and toString wraps
 * it in a readable label.
 */
package unnamed;

public final class MediaType {
    public final String representation;

    public static final MediaType ANY = new MediaType("*/*");
    public static final MediaType TEXT_ANY = new MediaType("text/*");

    public MediaType(String value) {
        this.representation = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaType)) {
            return false;
        }
        return this.representation.equals(((MediaType) other).representation);
    }

    @Override
    public final int hashCode() {
        return this.representation.hashCode();
    }

    @Override
    public final String toString() {
        // The stored string is placed between the literal prefix and the closing "')" suffix.
        return Analytics.appendStringWithSuffix(new StringBuilder("MediaType(representation='"), this.representation, "')");
    }
}
