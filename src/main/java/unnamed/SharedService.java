package unnamed;

/**
 * An interface TranslatorManager declares; no caller in the tree uses a TranslatorManager through
 * it, so it names no members.
 */
public interface SharedService {
}
