package unnamed.namedbase;

/**
 * A base that keeps the name it was given.
 */
public abstract class Named {
    public final String name;

    public Named(String name) {
        this.name = name;
    }
}
