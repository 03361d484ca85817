package unnamed;

import javax.inject.Provider;

import ru.yandex.translate.core.ServiceLocator;

/**
 * One binding that the app's root (ServiceLocator) hands to the component graph, chosen by index.
 * Its readers take it as a Provider and cast what get() gives: index 27 a FlowHolder (ServiceFactory
 * 6), 21 a PackageDownloader (ServiceFactory 7); 26 and 19 are handed on as Providers (ReactionStore,
 * SectionBuilder), 17 and 0 likewise (ActionComponent, ContextComponent); 0 is the WorkManager, 27 the SessionModel,
 * 20 the item state reducer's dispatcher, 22 the offline packages list.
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
            // The translator session (ServiceFactory 6 checks it as a FlowHolder): the only reader
            // that casts it, the translator state's sync (TranslatorStateSyncLambda, as the first
            // version of it), takes it as a SessionModel and combines its state flow with the
            // translator settings. GUESS: what the session reports is not shown; its flow emits
            // nothing, so the translator state keeps its start value, as the app's other value
            // sources whose source is not shown (Equality 2).
            case 27:
                return new SessionModel(kotlinx.coroutines.flow.FlowKt.emptyFlow());
            // The context the translator state's sync runs in (TranslatorState.mainProvider; onCreate
            // launches the sync with it). GUESS: the main dispatcher, as its name says.
            case 3:
                return kotlinx.coroutines.Dispatchers.getMain();
            // The translator settings as flows (TranslatorState.ioProvider; the sync casts it to
            // TranslatorSettingsFlows). GUESS: no class in the app gives the mode, source, target
            // and options as flows; they emit nothing, as the session above.
            case 4:
                return new TranslatorSettingsFlows(kotlinx.coroutines.flow.FlowKt.emptyFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow(), kotlinx.coroutines.flow.FlowKt.emptyFlow());
            // The item state reducer's dispatcher (RequestGraphSwitch5 kind 1, second input: it takes
            // it as a CoroutineDispatcher at once and runs its updates one at a time on it). GUESS:
            // the IO dispatcher, as the package states are read from WorkManager.
            case 20:
                return kotlinx.coroutines.Dispatchers.getIO();
            // The package downloader (ServiceFactory 7 checks it as the PackageDownloader): downloads
            // the packages of the app's offline package map through its download queue.
            case 21:
                return new QueuedPackageDownloader(locator.app, (ObservableStateMap) locator.getComponent().pairKind23.get());
            // The offline packages list (EmitTracker's packages provider, ProviderSwitch2 18; the
            // offline settings view model reads it as a flow of DownloadItem lists). GUESS: the
            // packages the config knows, from the app's offline package map.
            case 22:
                return new KnownPackages((ObservableStateMap) locator.getComponent().pairKind23.get()).getFlow();
            // Where the root takes each of these from is shown nowhere: ServiceLocator holds none of
            // them, so they wait.
            default:
                throw new IllegalStateException("No root binding " + index);
        }
    }
}
