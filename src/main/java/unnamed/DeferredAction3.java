/*
 * A no-argument function that casts the inherited a_2 to BottomSheetHost, passes it to
 * BottomSheetController.dismissWithDefaults, and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class DeferredAction3 extends bd implements Function0 {

    @Override
    public final Object invoke() {
        BottomSheetController.dismissWithDefaults((BottomSheetHost)this.a_2, null, null, 7);
        return Unit.INSTANCE;
    }

    public DeferredAction3(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
