package unnamed;

/**
 * The main activity as its screens see it: it hands out the navigation state, the translator
 * state and the store holder of the hosted main screen.
 */
public interface MainScreenHost {
    NavigationState getNavigationState();

    TranslatorState getTranslatorState();

    StoreHolder getStoreHolder();
}
