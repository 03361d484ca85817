package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import kotlin.jvm.functions.Function0;

/**
 * Factory producer for a view model lazy: gives the owner's default view model factory.
 */
public final class ViewModelFactoryLambda implements Function0 {
    public final HasDefaultViewModelProviderFactory owner;
    public final byte kind;

    public ViewModelFactoryLambda(HasDefaultViewModelProviderFactory owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.owner.getDefaultViewModelProviderFactory();
    }
}
