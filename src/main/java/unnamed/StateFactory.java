package unnamed;

/** Makes a fresh state object. */
public interface StateFactory {
    Object createState();
}
