package unnamed.acu;

/**
 * Named only by AppComposeUtils.isVisible, which nothing calls: a node and the key its visibility is
 * looked up by, through the calls it makes; no more known.
 */
public final class VisibilityHolder {
    public Node node;
    public Object key;

    public interface Node {
        Value value();
    }

    public interface Value {
        Table getVisibility();
    }

    public interface Table {
        Visibility valueFor(Object key);
    }
}
