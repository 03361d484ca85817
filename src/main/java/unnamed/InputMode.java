/*
 * Enumerates three input modes: contextual, text and voice.
 */
package unnamed;

public enum InputMode {
    CONTEXTUAL,
    TEXT,
    VOICE
}
