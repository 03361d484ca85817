/*
 * Provider that builds a new ExecutorHolder on every get call, from an executor, a logger, a
 * helper and two dispatchers pulled from the five held providers. The two dispatcher providers
 * reach the holder in constructor order, so that order decides which position each dispatcher
 * takes.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorProvider implements Provider {
    public final Provider executorProvider;
    public final Provider loggerProvider;
    public final MultiRoleProvider helperProvider;
    public final Provider firstDispatcherProvider;
    public final Provider secondDispatcherProvider;

    public ExecutorProvider(Provider executorProvider, Provider loggerProvider, MultiRoleProvider helperProvider, Provider firstDispatcherProvider, Provider secondDispatcherProvider) {
        this.executorProvider = executorProvider;
        this.loggerProvider = loggerProvider;
        this.helperProvider = helperProvider;
        this.firstDispatcherProvider = firstDispatcherProvider;
        this.secondDispatcherProvider = secondDispatcherProvider;
    }

    @Override
    public final Object get() {
        // Each dependency is fetched at call time, in argument order, and cast to the type the
        // holder expects.
        return new ExecutorHolder((Executor) this.executorProvider.get(), (AppLogger) this.loggerProvider.get(), (MultiRoleHelper) this.helperProvider.get(), (Dispatcher) this.firstDispatcherProvider.get(), (Dispatcher) this.secondDispatcherProvider.get());
    }
}
