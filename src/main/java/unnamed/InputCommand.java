/*
 * Four commands that start or stop input and show or hide a keyboard.
 */
package unnamed;

public enum InputCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
