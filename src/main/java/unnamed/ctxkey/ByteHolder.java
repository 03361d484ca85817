package unnamed.ctxkey;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine context key named by its kind (ContextElement.KEY is kind 19). (The ByteHolder of
 * package unnamed is a theme accessor, a different class.)
 */
public final class ByteHolder implements CoroutineContext.Key {
    public final byte kind;

    public ByteHolder(byte kind) {
        this.kind = kind;
    }
}
