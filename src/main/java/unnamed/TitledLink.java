/*
 * Equality and hashing use both title and url, so both must be non-null: equals and hashCode call
 * methods on them.
 */
package unnamed;

/** A link with a title. */
public final class TitledLink {
    public final String title;
    public final String url;

    public TitledLink(String title, String url) {
        this.title = title;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledLink)) return false;
        TitledLink that = (TitledLink) other;
        return title.equals(that.title) && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return 31 * title.hashCode() + url.hashCode();
    }

    @Override
    public String toString() {
        // Prints as Item(title=..., url=...), using the prefix Item rather than the class name.
        return CommonHelpers.concatFourStrings("Item(title=", title, ", url=", url, ")");
    }
}
