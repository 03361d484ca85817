package unnamed.thelp;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** Named only by TranslateHelpers.showRenameDialog (kind 25), which the start does not call: a view-model method reference, no body. */
public final class ViewModelReference1 extends FunctionReferenceImpl implements Function1 {
    public final byte kind;

    public ViewModelReference1(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        throw new UnsupportedOperationException("ViewModelReference1 kind " + kind + ": no body known");
    }
}
