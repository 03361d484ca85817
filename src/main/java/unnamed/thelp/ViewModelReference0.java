package unnamed.thelp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Named only by TranslateHelpers.showRenameDialog (kind 3), which the start does not call: a view-model method reference, no body. */
public final class ViewModelReference0 extends FunctionReferenceImpl implements Function0 {
    public final byte kind;

    public ViewModelReference0(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("ViewModelReference0 kind " + kind + ": no body known");
    }
}
