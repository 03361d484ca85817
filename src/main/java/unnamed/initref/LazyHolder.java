package unnamed.initref;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A reference set at most once (UiHelpersKt.initializeOnce) and read after that
 * (UiHelpersKt.getOrThrow); it starts with the value given, usually null.
 */
public final class LazyHolder extends AtomicReference<Object> {
    public LazyHolder(Object initialValue) {
        super(initialValue);
    }
}
