package unnamed;

/**
 * A menu switch's listener, as the collection options sheet names it.
 */
public interface SwitchCheckedListener extends SwitchChangeListener {
}
