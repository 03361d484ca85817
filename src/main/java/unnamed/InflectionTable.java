package unnamed;

import java.util.List;

/**
 * An inflection table of a dictionary section: one label per row, and for each row two forms
 * (values) with optional notes (extras) per form. extras may be shorter than the rows, or a row's
 * list shorter than two; a missing note is simply absent.
 */
public final class InflectionTable {
    public final List labels;
    public final List values;
    public final List extras;

    public InflectionTable(List labels, List values, List extras) {
        this.labels = labels;
        this.values = values;
        this.extras = extras;
    }
}
