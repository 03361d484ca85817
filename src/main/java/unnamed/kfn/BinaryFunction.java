package unnamed.kfn;

import unnamed.Invokable2;

/**
 * A Kotlin two-argument function, as InAppMessageParser's callers take it (a comparator body, a
 * JSON field handler, a model parser given the ParseState and the JSON object): Invokable2 under
 * the name InAppMessageParser uses.
 */
public interface BinaryFunction extends Invokable2 {
}
