package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies one value chosen by kind from the result of owner.l0().
 */
public final class ViewModelSupplier extends hc8 implements Function0 {
    public final byte kind;
    public final ComposeBottomSheetFragment owner;

    public ViewModelSupplier(ComposeBottomSheetFragment dialogFragment, byte b) {
        super(0);
        this.kind = b;
        this.owner = dialogFragment;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        bv6 fragment = this.owner;
        // Kinds 0 to 2 return the view model store, the creation extras and the provider factory.
        // Any other kind returns the owner itself.
        switch (b) {
            case 0:
                return fragment.l0().getViewModelStore();
            case 1:
                return fragment.l0().getDefaultViewModelCreationExtras();
            case 2:
                return fragment.l0().getDefaultViewModelProviderFactory();
            default:
                return fragment;
        }
    }
}
