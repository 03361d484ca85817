package unnamed;

import android.os.Parcelable;

/**
 * Base of the parcelable items a selection sends (SelectionItem: the query, its hint and the
 * payload of the chosen entry).
 */
public abstract class SelectionItemBase implements Parcelable {
}
