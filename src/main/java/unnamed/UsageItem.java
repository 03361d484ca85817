package unnamed;

import android.text.SpannableString;

/**
 * A usage group row of the dictionary result list (view type 9): the caption, title and link
 * text, the definition line under it, and the group's source.
 */
public final class UsageItem extends BaseListEntry {
    public final String source;

    public UsageItem(CharSequence text, CharSequence definition, String source) {
        super(9, SpannableString.valueOf(text), SpannableString.valueOf(definition));
        this.source = source;
    }
}
