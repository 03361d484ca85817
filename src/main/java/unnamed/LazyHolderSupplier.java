package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class LazyHolderSupplier implements Function0 {
    public final Lazy owner;
    public final byte kind;

    public LazyHolderSupplier(Lazy owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        switch (this.kind) {
            case 24:
                return storeOwner.getViewModelStore();
            case 25:
                if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
                    return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            default:
                throw new IllegalStateException("LazyHolderSupplier has no kind " + this.kind);
        }
    }
}
