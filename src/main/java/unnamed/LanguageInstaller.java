package unnamed;

/**
 * The offline settings view model's languageInstaller dependency (argument 11 of its factory). No
 * caller uses a member of it yet.
 */
public interface LanguageInstaller {
}
