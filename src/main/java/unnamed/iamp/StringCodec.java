package unnamed.iamp;

import kotlin.jvm.functions.Function1;

/**
 * The converter that keeps a JSON value as it is read; the caller casts it to the type it expects.
 */
public final class StringCodec implements Function1<Object, Object> {
    @Override
    public Object invoke(Object value) {
        return value;
    }
}
