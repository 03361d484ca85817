package unnamed;

import kotlin.coroutines.Continuation;

public interface ValueExtractor {
    /**
     * Takes a Continuation argument and returns an untyped Object result.
     */
    Object extract(Continuation continuation);
}
