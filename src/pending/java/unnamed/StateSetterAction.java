/*
 * Zero-argument action that writes a status code into the object it holds; kind picks both the
 * target's type and the code.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final byte kind;
    public final Object target;

    public StateSetterAction(Object target, byte kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke()
    {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        // Kinds 0 and 1 both write 1, on different wrapper types; kind 2 writes 2 and kind 3
        // writes 8.
        switch (kind)
        {
            case 0:
                ((ProviderWrapper2) target).provider.status = 1;
                return unit;
            case 1:
                ((StateWrapperOne) target).state.status = 1;
                return unit;
            case 2:
                ((StateWrapperTwo) target).state.status = 2;
                return unit;
            case 3:
                ((StateWrapperThree) target).state.status = 8;
                return unit;
            case 4:
                DelegateState delegate = ((DelegateHolder) target).delegate;
                // Kind 4 is the only kind that also marks its target dirty, after setting status
                // 7.
                delegate.status = 7;
                delegate.dirty = true;
                return unit;
            // An unknown kind changes nothing and returns the target itself instead of Unit.INSTANCE.
            default:
                return target;
        }
    }
}
