// Stand-in for the ads SDK's lazy initializer (ResourceHolder3 kind 22's lazy value): the stand-in builds nothing, the value is null.
package unnamed;

import kotlin.jvm.functions.Function0;

public class CallbackBridge implements Function0 {
    public final Object owner;
    public final byte kind;

    public CallbackBridge(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return null;
    }
}
