/*
 * Holds a key function, a type function and a composable options lambda; the TypedKey getters
 * expose only the first two, and options is read straight from its field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyTypePair implements TypedKey {
    public final Function1 key;
    public final Function1 type;
    public final androidx.compose.runtime.internal.ComposableLambda options;

    public KeyTypePair(Function1 key, Function1 type, androidx.compose.runtime.internal.ComposableLambda options) {
        this.key = key;
        this.type = type;
        this.options = options;
    }

    @Override
    public final Function1 getKey() {
        return this.key;
    }

    @Override
    public final Function1 getType() {
        return this.type;
    }
}
