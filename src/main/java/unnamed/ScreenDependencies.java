package unnamed;

public final class ScreenDependencies {
  public final AppPreferences config;
  public final TranslationCoroutineScope store;
  public final ViewHolderFactory2 resources;

  static {
    // Reads a static of ViewHolderFactory2 so that the class gets initialized first.
    int stability = ViewHolderFactory2.STABILITY;
  }

  /**
   * Stores the three arguments as given. None are checked for null.
   */
  public ScreenDependencies(AppPreferences appPreferences, TranslationCoroutineScope translationCoroutineScope, ViewHolderFactory2 viewHolderFactory2) {
    this.config = appPreferences;
    this.store = translationCoroutineScope;
    this.resources = viewHolderFactory2;
  }
}
