package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Constructor of a web bridge method, kept in its capability descriptor: given the payload and the
 * method name it builds the method object. kind picks the method class.
 */
public final class WebMethodFactory extends Lambda implements Function2 {
    public final byte kind;

    public WebMethodFactory(byte kind) {
        super(2);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object payload, Object name) {
        switch (this.kind) {
            case 15:
                return new DirectiveHandler(payload, (String) name);
            case 18:
                // registerWebCapability: the command carries its own name.
                return new WebCapabilityCommand(payload);
            case 19:
                return new UnregisterWebCapabilityMethod(payload, (String) name);
            default:
                throw new IllegalStateException("No web method of kind " + this.kind);
        }
    }
}
