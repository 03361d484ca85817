/*
 * Placeholder RuntimeStoreBase for use before a real store is set up. Every runtime lookup throws
 * IllegalStateException, while clear, attach, detach and register do nothing.
 */
package unnamed;

import java.util.Map;

public final class UninitializedRuntimeStore implements RuntimeStoreBase {

    @Override
    public final ExpressionRuntime rootRuntime() {
        throw new IllegalStateException("Trying to use RuntimeStore before initializing.");
    }

    /**
     * Lifecycle calls are accepted silently, so only the lookups reveal that the store was never
     * initialized.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final void attach(DivContext div2View) {

    }

    @Override
    public final void register(ExpressionRuntime expressionResolver, Diagnostic listener, ErrorForwardingLambda forwarding) {

    }

    @Override
    public final ExpressionRuntime runtimeFor(ExpressionScope ooResolver) {
        throw new IllegalStateException("Trying to use RuntimeStore before initializing.");
    }

    @Override
    public final void detach(DivContext div2View) {
    }

    @Override
    public final ExpressionRuntime childRuntime(String path, BaseHolder2 defaultValue, ExpressionScope ooResolver) {
        // Unlike the other lookups, this one throws without a message.
        throw new IllegalStateException();
    }

    @Override
    public final Map allRuntimes() {
        throw new IllegalStateException("Trying to use RuntimeStore before initializing.");
    }
}
