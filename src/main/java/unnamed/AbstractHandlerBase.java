package unnamed;

/**
 * Base of the holders that wrap one handler object (HandlerHolder). It adds no state of its own.
 */
public abstract class AbstractHandlerBase {
}
