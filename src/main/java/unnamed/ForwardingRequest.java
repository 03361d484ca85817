/*
 * A RequestBase subtype that passes its Function2 to the superclass and adds nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ForwardingRequest extends RequestBase {
    public ForwardingRequest(Function2 function2) {
        super(function2);
    }
}
