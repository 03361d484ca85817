package unnamed;

/**
 * Abstract base implementing SuspendFunction3 and adding no members of its own.
 */
public abstract class AbstractHandler implements SuspendFunction3 {
}
