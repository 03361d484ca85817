package unnamed;

/**
 * The kind of soft keyboard an input field asks for. Input field state starts with TEXT.
 */
public enum KeyboardKind {
    TEXT
}
