package unnamed;

/**
 * Handles what the user does with recognized text: opening it in the translator.
 */
public interface TextActionHandler {
    void openInTranslateApp(String text, ActionParams actionParams);
}
