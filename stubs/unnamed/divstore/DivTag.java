// Stand-in for DivKit's DivDataTag: the id of a div layout.
package unnamed.divstore;

public final class DivTag {
    public static final DivTag INVALID = new DivTag("");

    public final String id;

    public DivTag(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
