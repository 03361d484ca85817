package unnamed;

/**
 * Base type of the listener types; it declares no members.
 */
public interface BaseListener {
}
