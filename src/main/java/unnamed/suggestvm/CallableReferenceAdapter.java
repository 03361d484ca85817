package unnamed.suggestvm;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

import unnamed.SuggestViewModel;

/**
 * SuggestViewModel's bound member reference (kind 2: onStatusChanged, given each status of the
 * status flow). The unnamed class of this name gives kind 2 to the camera screen's event handler.
 */
public final class CallableReferenceAdapter extends FunctionReferenceImpl implements Function2 {
    public final byte kind;

    public CallableReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object status, Object continuation) {
        ((SuggestViewModel) this.receiver).onStatusChanged(status);
        return Unit.INSTANCE;
    }
}
