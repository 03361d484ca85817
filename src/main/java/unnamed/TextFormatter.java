package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a text of a dictionary entry into the pieces a dictionary card shows (DictionaryCard's
 * primaryInfo and secondaryInfo): the whole text as one piece; a null or empty text gives none.
 */
public final class TextFormatter {

    public static List format(TextFormatter formatter, String text) {
        ArrayList pieces = new ArrayList();
        if (text != null && text.length() != 0) {
            pieces.add(text);
        }
        return pieces;
    }
}
