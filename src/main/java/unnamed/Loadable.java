package unnamed;

/**
 * Something that can be told to load.
 */
public interface Loadable {
    void load();
}
