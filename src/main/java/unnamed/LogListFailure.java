package unnamed;

/**
 * A failed read of the raw log list (too large, or an exception while reading); each failure says
 * what went wrong in its toString.
 */
public abstract class LogListFailure {
}
