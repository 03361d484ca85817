package unnamed;

/**
 * Set on a language bar to hear about its language switches. The URL translation bar expects its
 * listener to be the UrlTrActivity.
 */
public interface LanguageBarListener {
}
