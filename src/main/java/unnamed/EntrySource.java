package unnamed;

/**
 * Where a usage example of the results list comes from: its kind (e.g. "idiom") and the source's
 * name; an example without a named source is titled by its link's host.
 */
public final class EntrySource {
    public final String type;
    public final String name;

    public EntrySource(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }
}
