package unnamed;

/**
 * One change, as handed to ChangeListener.onChange.
 */
public interface ChangeEvent {
}
