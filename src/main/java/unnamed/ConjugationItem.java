package unnamed;

import java.util.List;

/**
 * One conjugation table as ConjugationAdapter shows it: title and subtitle (either may be null),
 * the body text with its paradigm links, and the progress example and forms (PercentPoint list).
 */
public final class ConjugationItem {
    public final String title;
    public final String subtitle;
    public final CharSequence text;
    public final Example example;
    public final List forms;

    public ConjugationItem(String title, String subtitle, CharSequence text, Example example, List forms) {
        this.title = title;
        this.subtitle = subtitle;
        this.text = text;
        this.example = example;
        this.forms = forms;
    }
}
