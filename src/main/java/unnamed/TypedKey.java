package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Exposes a key and its type, both as Function1 values.
 */
public interface TypedKey {
    Function1 getKey();

    Function1 getType();
}
