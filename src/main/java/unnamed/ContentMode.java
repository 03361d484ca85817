package unnamed;

/**
 * What the translate home screen shows: the home content, or the input taking the screen
 * (the "translate_input_mode" transition animates between them, 0 for HOME, 1 for INPUT).
 * GUESS: the name of the second value.
 */
public enum ContentMode {
    HOME,
    INPUT
}
