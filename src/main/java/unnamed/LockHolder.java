package unnamed;

/**
 * An object used only as a monitor for synchronized blocks.
 */
public final class LockHolder {
}
