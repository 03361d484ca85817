package unnamed;

/**
 * Common type of control states such as ControlState; it declares no members.
 */
public interface ControlStateBase {
}
