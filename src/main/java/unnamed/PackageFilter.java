package unnamed;

/**
 * The offline packages screen's list filter (OfflineSettingsViewModel's filterFlow value), handed
 * from renderThemedScreen through the scaffold to the package list content. Nothing in the tree
 * reads its members yet (the list content that applies it is not in the tree), so it has none.
 */
public final class PackageFilter {
}
