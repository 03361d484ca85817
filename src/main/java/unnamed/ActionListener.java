package unnamed;

/**
 * A listener that a ListenerHolder holds (TypedHolder3Rest is one); callers call no member through it.
 */
public interface ActionListener {
}
