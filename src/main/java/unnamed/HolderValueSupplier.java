package unnamed;

import kotlin.jvm.functions.Function0;
// The chat source's name that stands for another class than the same name in unnamed.
import unnamed.chatsource.ValueHolder;

/**
 * Reads a holder's value (DispatchInvoker's kind 3); ProviderFactory6 uses it as the last of the
 * three checks that pick the first data source.
 */
public final class HolderValueSupplier implements Function0 {
    public final Object target;

    public HolderValueSupplier(Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke() {
        return ((ValueHolder) this.target).value;
    }
}
