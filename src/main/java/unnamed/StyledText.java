/*
 * Mutable holder pairing a text string with its float font size.
 */
package unnamed;

public final class StyledText {
        public String text;
        public float   fontSize;
    }
