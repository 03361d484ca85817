package unnamed.enginestore;

/**
 * What TranslateApp hands the translate direction engines (ViewHolderFactory2) beside their config:
 * the app's language settings, the binding ComponentProvider4 kind 9 hands its engine
 * (DependencyFactory2 kind 20, a LanguageSettings); the engine only keeps it.
 * (unnamed.StorageHolder, the show-on-start preferences, is another meaning of the name.)
 */
public interface StorageHolder {
}
