package unnamed;

import android.text.style.ReplacementSpan;

/**
 * A span drawn in place of its text with a fixed width, such as an inline picture, with a
 * description for accessibility. ChipSpanExploreHelper gives each one a virtual node from the
 * start of its line that is width pixels wide.
 */
public abstract class SizedSpan extends ReplacementSpan {
    public final int width;
    public final String description;

    protected SizedSpan(int width, String description) {
        this.width = width;
        this.description = description;
    }
}
