package unnamed;

import javax.inject.Provider;

import ru.yandex.translate.core.ServiceLocator;

/**
 * One binding that the app's root (ServiceLocator) hands to the component graph, chosen by index.
 * Its readers take it as a Provider and cast what get() gives: index 27 a FlowHolder (ServiceFactory
 * 6), 21 a PackageDownloader (ServiceFactory 7); 26 and 19 are handed on as Providers (ReactionStore,
 * SectionBuilder), 17 and 0 likewise (ActionComponent, ContextComponent); 0 is the WorkManager, 27 the NetworkMonitor.
 */
public final class ComponentService implements Provider {
    public final ServiceLocator locator;
    public final byte index;

    public ComponentService(ServiceLocator locator, byte index) {
        this.index = index;
        this.locator = locator;
    }

    @Override
    public final Object get() {
        switch (index) {
            // The offline packages' status store (StateHolder5, built by SwitchingProvider 1 over
            // this index): the item state reducer observes each package's work through it as a
            // flow of WorkInfo lists (OperatorFlow 5), i.e. the app's WorkManager.
            case 0:
                return androidx.work.WorkManager.getInstance(locator.app);
            // The app's FlowHolder (ServiceFactory 6 checks it as a component provision): the app
            // component binds FlowHolder to its NetworkMonitor (networkTypeProvider, read as a
            // FlowHolder by TranslateResultView; the download worker casts its FlowHolder to
            // NetworkMonitor). Read on use, after the component is built.
            case 27:
                return locator.getComponent().networkTypeProvider.get();
            // Where the root takes each of these from is shown nowhere: ServiceLocator holds none of
            // them, so they wait.
            default:
                throw new IllegalStateException("No root binding " + index);
        }
    }
}
