package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Handler that reports whether it accepts a request and then handles it. handle may suspend through
 * the given continuation and then returns the suspension marker.
 */
public interface Handler2 {
    boolean canHandle(Object request);

    Object handle(Object request, Continuation continuation);

}
