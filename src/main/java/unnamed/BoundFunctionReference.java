package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * A method reference bound to its receiver (viewModel::onSelectFolderClicked and the like) with no
 * arguments. kind picks the method: 0 onSelectFolderClicked, 1 onOpenCurrentFolderClicked, both on
 * a FolderViewModel.
 */
public final class BoundFunctionReference extends FunctionReferenceImpl implements Function0, FunctionHandle {
    private final byte kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((FolderViewModel) this.receiver).onSelectFolderClicked();
                return Unit.INSTANCE;
            case 1:
                ((FolderViewModel) this.receiver).onOpenCurrentFolderClicked();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("BoundFunctionReference kind " + kind);
        }
    }
}
