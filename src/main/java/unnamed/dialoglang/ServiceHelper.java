package unnamed.dialoglang;

/**
 * Named only by DialogPresenter2 and the DialogueTranslationPresenter it builds, which nothing
 * builds: the dialogue's language store, asked whether a stored language code is supported; no
 * body known. (unnamed.ServiceHelper is a certificate chain cleaner.)
 */
public interface ServiceHelper {
    boolean isSupported(String code);
}
