package unnamed;

/**
 * Hears the translation screen's input text: its text watcher tells each edit, and the screen
 * tells the text it sets itself (a restored input, a picked suggestion).
 */
public interface InputListener {
    void onInputChanged(String text);

    /** onInputChanged under the name the translation screen's lines use. */
    default void B0(String text) {
        onInputChanged(text);
    }
}
