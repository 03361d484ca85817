/*
 * Builds the view-model factory for kind 4 only: the lazily resolved owner's default factory when
 * it offers one, else the host fragment's.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class FactorySupplier implements Function0 {
    public final Fragment host;
    public final Lazy owner;
    public final byte kind;

    public FactorySupplier(Fragment host, Lazy owner, byte kind) {
        this.host = host;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Other kinds throw before the Lazy is read, so no owner lookup happens for them.
        if (this.kind != 4) {
            throw new IllegalStateException("FactorySupplier has no kind " + this.kind);
        }
        Object storeOwner = this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory();
        }
        return this.host.getDefaultViewModelProviderFactory();
    }
}
