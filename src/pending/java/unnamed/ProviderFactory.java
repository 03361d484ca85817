/*
 * Builds a new RenderThreadHandler on every get call from seven held providers plus two helpers
 * created on the spot.
 */
package unnamed;

import ru.yandex.translate.core.AppConfig;
import android.content.Context;

import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceSource {

    public final InstanceSource contextProvider;

    public final InstanceSource configProvider;

    public final InstanceSource clockProvider;

    public final InstanceFactory storeProvider;

    public final InstanceSource executorProvider;

    public final InstanceSource schedulerProvider;

    public final InstanceSource extraProvider;

    public ProviderFactory(InstanceSource contextProvider, InstanceSource configProvider, InstanceSource clockProvider, InstanceFactory storeProvider, InstanceSource executorProvider, InstanceSource schedulerProvider, InstanceSource extraProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
        this.storeProvider = storeProvider;
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.extraProvider = extraProvider;
    }

    @Override
    public final Object get() {
        // Providers are queried in a fixed order, context first and extra last, with the two
        // helpers built in between.
        Context context = (Context) contextProvider.get();
        AppConfig config = (AppConfig) configProvider.get();
        ServiceHandle clock = (ServiceHandle) clockProvider.get();
        MultiRoleHelper store = (MultiRoleHelper) storeProvider.get();
        Executor executor = (Executor) executorProvider.get();
        ServiceHandle scheduler = (ServiceHandle) schedulerProvider.get();
        // These helpers are created per call rather than injected, so no two handlers share them.
        PlatformSupport platform = new PlatformSupport((byte) 14);
        ViewHelper viewHelper = new ViewHelper((byte) 11);
        ServiceHandle extra = (ServiceHandle) extraProvider.get();
        // Nothing is cached here, so each call returns a distinct handler.
        return new RenderThreadHandler(context, config, clock, store, executor, scheduler, platform, viewHelper, extra, (byte) 4);
    }
}
