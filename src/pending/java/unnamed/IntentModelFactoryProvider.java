package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view-model factory that ActivityDependencyProvider (kind 7) scopes the host
 * activity's IntentState with: the handler the legacy graph's supplier holds. DispatchThunk's kind
 * 6, moved here.
 */
public final class IntentModelFactoryProvider implements Function0 {
    public final Object target;

    public IntentModelFactoryProvider(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                return (TranslationScreenOpenHandler) ((SupplierHolder) this.target).supplier.get();
    }
}
