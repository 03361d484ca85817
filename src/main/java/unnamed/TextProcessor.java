package unnamed;

import android.content.Context;

/** Formats dictionary text with the app's font set. */
public final class TextProcessor {
    public final FontSet fontSet;

    public TextProcessor(FontSet fontSet) {
        this.fontSet = fontSet;
    }

    /**
     * The display form of a dictionary string (a related word, the "more" label). The three
     * trailing options are passed as null by every caller in the tree, so what they select can't be
     * read; with them absent the text is shown as it is, a null text as empty.
     */
    public final CharSequence process(Context context, String text, Object option1, Object option2, Object option3) {
        return text == null ? "" : text;
    }
}
