/*
 * Resolving the Lazy inside invoke delays finding the owner until a factory is first asked for,
 * not when this producer is built. The kind field is stored but not read.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * fragment-ktx viewModels()'s default factory producer: the lazily found owner's default factory,
 * else the fragment's.
 */
public final class FactoryLambdas implements Function0<ViewModelProvider.Factory> {
    private final Fragment fragment;
    private final Lazy<?> owner;
    private final int kind;

    public FactoryLambdas(Fragment fragment, Lazy<?> owner, byte kind) {
        this.fragment = fragment;
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        Object value = owner.getValue();
        // A null owner, or one without a default factory, falls back to the fragment.
        if (value instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) value).getDefaultViewModelProviderFactory();
        }
        return fragment.getDefaultViewModelProviderFactory();
    }
}
