package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The quick translate view's onLangItemClick as the language dropdowns' item callback (kind 1: the
 * source popup, 2: the target popup; both call the same method, which tells them apart by the
 * anchor). PopupItemClickListener invokes it with (clicked item view, position, anchor).
 */
public final class ViewFunctionReference extends FunctionReferenceImpl implements Function3 {
    public final byte kind;

    public ViewFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemView, Object position, Object anchor) {
        ((TranslateResultView) this.receiver).onLangItemClick((View) itemView, (View) anchor, ((Integer) position).intValue());
        return Unit.INSTANCE;
    }
}
