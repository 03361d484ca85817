package unnamed;

import android.text.SpannableString;

/**
 * A list row shown as a message with a primary text and an optional secondary one
 * (TextPairViewHolder2 binds it): the title and second line of the row, under the names the
 * message holder reads.
 */
public abstract class TextPairMessage extends BaseListEntry {
    public final SpannableString primary;
    public final SpannableString secondary;

    public TextPairMessage(int viewType, SpannableString title, SpannableString subtitle) {
        super(viewType, title, subtitle);
        this.primary = title;
        this.secondary = subtitle;
    }
}
