package unnamed;

import android.text.SpannableString;

/**
 * A row of the dictionary result list that has a title line, and optionally a second line.
 */
public abstract class BaseListEntry extends ListItemBase implements TitledItem {
    public final SpannableString title;
    public final SpannableString subtitle;

    public BaseListEntry(int viewType, SpannableString title, SpannableString subtitle) {
        super(viewType);
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final SpannableString getTitle() {
        return this.title;
    }
}
