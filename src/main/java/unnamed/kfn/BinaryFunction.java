package unnamed.kfn;

import kotlin.jvm.functions.Function2;

/**
 * A Kotlin two-argument function, as InAppMessageParser's callers take it (a comparator body, a
 * JSON field handler, a model parser given the ParseState and the JSON object).
 */
public interface BinaryFunction extends Function2<Object, Object, Object> {
    @Override
    Object invoke(Object first, Object second);
}
