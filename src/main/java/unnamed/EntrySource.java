package unnamed;

/**
 * Where a usage example of the results list comes from: its kind (e.g. "idiom") and the source's
 * name; an example without a named source is titled by its link's host. A book source gives
 * arg0, name and arg2 for its source line, a movie or series source name and arg1; a web source
 * (news, IT, sites) has a description.
 */
public final class EntrySource {
    public final String type;
    public final String name;
    public final String arg0;
    public final String arg1;
    public final String arg2;
    public final String description;

    public EntrySource(String type, String name) {
        this(type, name, null, null, null, null);
    }

    public EntrySource(String type, String name, String arg0, String arg1, String arg2, String description) {
        this.type = type;
        this.name = name;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.description = description;
    }

    public final String getType() {
        return this.type;
    }

    public final String getName() {
        return this.name;
    }

    public final String getArg0() {
        return this.arg0;
    }

    public final String getArg1() {
        return this.arg1;
    }

    public final String getArg2() {
        return this.arg2;
    }

    public final String getDescription() {
        return this.description;
    }
}
