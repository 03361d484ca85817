package unnamed;

/**
 * The user's input changed: text is the new input, or null when the screen only learns that new
 * input arrived (TranslateInputPresenter sends InputEvent(null) to the translation screen's state
 * holder on a paste and on an opened language pair). GUESS: the chat screen's input event (text
 * read for a non-empty check) is the same type.
 */
public final class InputEvent {
    public final String text;

    public InputEvent(String text) {
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputEvent)) {
            return false;
        }
        String otherText = ((InputEvent) other).text;
        return text == null ? otherText == null : text.equals(otherText);
    }

    @Override
    public int hashCode() {
        return text == null ? 0 : text.hashCode();
    }

    @Override
    public String toString() {
        return "InputEvent(text=" + text + ")";
    }
}
