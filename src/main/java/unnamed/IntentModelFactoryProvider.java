package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the view-model factory that ActivityDependencyProvider (kind 7) scopes the host
 * activity's IntentState with: the legacy graph's (MainComponents, the activity's legacy API).
 * DispatchThunk's kind 6 in the first commit (its R8 names for the graph and the factory joined).
 */
public final class IntentModelFactoryProvider implements Function0 {
    public final Object target;

    public IntentModelFactoryProvider(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
                return ((MainComponents) this.target).dependencies();
    }
}
