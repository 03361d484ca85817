package unnamed;

/**
 * The translation input's keyboard strip, shown from outside: TranslateInputPresenter.setInputLocked
 * shows it when the input is locked open, the counterpart of KeyboardHelper.hide (which
 * TranslationInputController calls when the input hides).
 * GUESS: showing marks the strip active, as the keyboard listener does while the keyboard is up.
 */
public final class KeyboardUtils {
    private KeyboardUtils() {
    }

    public static void showKeyboard(KeyboardHelper helper) {
        helper.setActive(true);
    }
}
