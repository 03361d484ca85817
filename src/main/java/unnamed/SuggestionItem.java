package unnamed;

import android.text.SpannableString;

/**
 * A row of the dictionary result list for one suggestion that is not shown as a usage group
 * (view type 4): the caption and the suggested title, then the line below it.
 */
public final class SuggestionItem extends BaseListEntry {

    public SuggestionItem(CharSequence title, CharSequence link) {
        super(4, SpannableString.valueOf(title), SpannableString.valueOf(link));
    }
}
