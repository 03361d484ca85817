package unnamed;

import javax.inject.Provider;

/**
 * The feature component that zgg.j gets from the app component for TranslationHistoryController: it hands out the
 * collection selection view model's factory. Only DependencyFactory2Rest builds that controller, and nothing builds
 * that kind, so no component is ever made.
 */
public final class SelectionFeatureComponent {
    public Provider<CollectionSelectionViewModelFactory> selectionViewModelFactory;
}
