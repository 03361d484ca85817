package unnamed;

/**
 * A word of a translation variant; its form holds the text shown.
 */
public final class WordInfo {
    public final Form form;

    public WordInfo(Form form) {
        this.form = form;
    }

    public final Form getForm() {
        return this.form;
    }

    /** A written form of the word (null text when it has none). */
    public static final class Form {
        public final String text;

        public Form(String text) {
            this.text = text;
        }

        public final String getText() {
            return this.text;
        }
    }
}
