package unnamed;

/**
 * One language row of the offline screens' lists. The offline view models find the package of a row
 * by comparing its code with the package's language code.
 */
public final class LanguageItem {
    public final String code;

    public LanguageItem(String code) {
        this.code = code;
    }
}
