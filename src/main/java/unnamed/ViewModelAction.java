/*
 * Dispatches a bound function reference to one of five CollectionViewModel confirmation handlers
 * chosen by kind, and returns Unit as Function0 requires. The receiver, owner, name, signature and
 * flags go to FunctionReferenceImpl, and invoke reads the receiver back from there.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.collscreen.CollectionViewModel;

/**
 * A bound reference to a view model's no-argument method (the collection screen's dialog answers,
 * kinds 6 to 10). The kind picks the method; the receiver must be of the matching class.
 */
public final class ViewModelAction extends FunctionReferenceImpl implements Function0 {
    /**
     * Only values 6 to 10 have a case in invoke.
     */
    public final byte kind;

    public ViewModelAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The receiver is cast on each call, so a receiver of another class throws
        // ClassCastException when invoked, not at construction.
        switch (kind) {
            case 6:
                ((CollectionViewModel) this.receiver).onDeleteConfirmed();
                return Unit.INSTANCE;
            case 7:
                ((CollectionViewModel) this.receiver).onUnsubscribeConfirmed();
                return Unit.INSTANCE;
            case 8:
                ((CollectionViewModel) this.receiver).onDeleteAllCollectionConfirmed();
                return Unit.INSTANCE;
            case 9:
                ((CollectionViewModel) this.receiver).onDeleteSelectedConfirmed();
                return Unit.INSTANCE;
            case 10:
                ((CollectionViewModel) this.receiver).onConfirmDialogClosed();
                return Unit.INSTANCE;
            default:
                // Any other kind fails here on every call.
                throw new IllegalStateException("ViewModelAction kind " + kind + ": not in the tree");
        }
    }
}
