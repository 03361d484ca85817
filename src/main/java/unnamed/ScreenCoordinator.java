package unnamed;

/**
 * What SwitchingProvider2 kind 19 builds for the translate screen (ScreenComponent2) over the
 * language settings, the search view model, the view holder factory and the mode switch reporter.
 * Its one reader (ServiceFactory4 kind 15) is not written yet: it keeps the four parts; what it does
 * with them is not shown.
 */
public final class ScreenCoordinator {
    public final ModelHolder3 languageSettings;
    public final SearchViewModel searchViewModel;
    public final ViewHolderFactory2 viewHolderFactory;
    public final ModeSwitchReporter modeSwitchReporter;

    public ScreenCoordinator(ModelHolder3 languageSettings, SearchViewModel searchViewModel,
                             ViewHolderFactory2 viewHolderFactory, ModeSwitchReporter modeSwitchReporter) {
        this.languageSettings = languageSettings;
        this.searchViewModel = searchViewModel;
        this.viewHolderFactory = viewHolderFactory;
        this.modeSwitchReporter = modeSwitchReporter;
    }
}
