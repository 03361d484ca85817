package unnamed;

import kotlinx.coroutines.flow.Flow;

/**
 * The legacy main screen's navigation as the controller observes it: the flow of destinations
 * shown, which the controller collects into onDestinationChanged. (Not the translation
 * TranslationPresenter.)
 */
public final class NavigationPresenter {
    public final Flow destinations;

    public NavigationPresenter(Flow destinations) {
        this.destinations = destinations;
    }
}
