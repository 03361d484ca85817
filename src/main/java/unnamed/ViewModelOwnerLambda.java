package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Producer for a view model lazy: kind 0 gives the owner's ViewModelStore, kind 1 its default
 * creation extras. The owner is given as itself or as a Lazy that is read on each call.
 */
public final class ViewModelOwnerLambda implements Function0 {
    public final Object owner;
    public final byte kind;

    public ViewModelOwnerLambda(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object current = this.owner instanceof Lazy ? ((Lazy) this.owner).getValue() : this.owner;
        if (this.kind == 0) {
            return ((ViewModelStoreOwner) current).getViewModelStore();
        }
        // An owner without a default factory has no extras of its own.
        return current instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) current).getDefaultViewModelCreationExtras()
                : CreationExtras.Empty.INSTANCE;
    }
}
