package unnamed;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.netstate.NetworkUnknown;

/**
 * The feature component that zgg.j gets from the app component for TranslationHistoryController: it hands out the
 * collection selection view model's factory.
 */
public final class SelectionFeatureComponent {
    public Provider<CollectionSelectionViewModelFactory> selectionViewModelFactory;

    /**
     * GUESS: the tree holds no selection feature component. This one builds the view model's factory
     * (PresenterFactory2) over the app component's bindings where it has them: the IO dispatcher, the
     * collections data source (SwitchFactory kind 27), the collection creator (PairFactory kind 10) and the
     * collection event reporter (TripleFactory kind 9), with the collections registry (ListController) as the
     * observer registry, the history and translation stores over it and the empty collections repository. The
     * experiments holders are not bound in the app component (null), the network state starts unknown and the
     * logger is the stand-in's.
     */
    public static SelectionFeatureComponent of(TranslateComponent app) {
        SelectionFeatureComponent component = new SelectionFeatureComponent();
        component.selectionViewModelFactory = () -> {
            ListController registry = ListController.getInstance();
            CoroutineDispatcher io = (CoroutineDispatcher) app.ioDispatcher.get();
            return new PresenterFactory2(
                    new DataFactory((DataSourceHolder) app.switchKind27.get(), io, null),
                    new PresenterFactory((CollectionCreator) app.pairKind10.get(), null, io),
                    new CollectionsRepository(),
                    new HistoryStoreImpl(registry),
                    new TranslationStoreImpl(),
                    registry,
                    NetworkUnknown.INSTANCE,
                    (TokenHolder) app.tripleKind9.get(),
                    io,
                    AppLogger.INSTANCE);
        };
        return component;
    }
}
