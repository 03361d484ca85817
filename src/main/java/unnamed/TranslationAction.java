package unnamed;

/**
 * An action of the translation screen, such as a debug switch or an action handed back in a
 * result bundle under "action".
 */
public interface TranslationAction {
}
