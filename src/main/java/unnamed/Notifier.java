package unnamed;

/**
 * Told when the data it watches has changed; the value is what changed, or Unit when the change
 * carries no value.
 */
public interface Notifier {
    void notifyChanged(Object value);
}
