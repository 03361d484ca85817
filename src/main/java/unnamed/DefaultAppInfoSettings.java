package unnamed;

/**
 * The app-info settings the app component binds (StandardFactories.MAIN, built from nothing). No reader in
 * the tree asks them for anything: AppInfoProvider only keeps them.
 */
public final class DefaultAppInfoSettings implements AppInfoSettings {
}
