/*
 * Callback taking a canvas, two Floats, a one-argument function and a continuation, and returning
 * an Object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ValueProvider {
    Object create(ClipCanvas clipCanvas, Float first, Float second, Function1 function, Continuation continuation);
}
