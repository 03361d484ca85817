package unnamed.resolving;

import unnamed.ResolveRequest;
import unnamed.ResolvedValue;

/**
 * A resolver that answers a request with a value (Press's name for it; unnamed.ValueResolver is the
 * coroutine-style resolver of another meaning).
 */
public interface ValueResolver {
    ResolvedValue resolve(ResolveRequest request);
}
