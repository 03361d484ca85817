package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Base of the requests built around one two-argument function, kept as given.
 */
public abstract class RequestBase {
    public final Function2 function;

    public RequestBase(Function2 function) {
        this.function = function;
    }
}
