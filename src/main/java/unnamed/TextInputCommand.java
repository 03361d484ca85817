package unnamed;

/**
 * A queued request to the platform text input: start or stop input, show or hide the keyboard.
 * The order of the constants is the order the queue handler checks.
 */
public enum TextInputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
