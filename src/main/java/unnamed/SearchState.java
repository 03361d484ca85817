package unnamed;

/**
 * The offline packages list's state, as MediaComposeUtils.renderPackageList and SettingsListContent
 * read it: whether the list is loading (a progress indicator shows under it) and whether it is
 * expanded (each package list shows its header). The search row (SearchContent) gets it too.
 * GUESS: ThemedScreenContent builds it from the view model's loading flow; nothing in the tree folds
 * the list, so it stays expanded.
 */
public final class SearchState {
    public final boolean loading;
    public final boolean expanded;

    public SearchState(boolean loading, boolean expanded) {
        this.loading = loading;
        this.expanded = expanded;
    }
}
