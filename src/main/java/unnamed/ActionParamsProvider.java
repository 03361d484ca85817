package unnamed;

/**
 * Gives the language pair and options that the session's current request is made with.
 */
public interface ActionParamsProvider {
    ActionParams get();
}
