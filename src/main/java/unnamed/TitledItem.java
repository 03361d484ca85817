/*
 * ListItem that also exposes its title as a SpannableString.
 */
package unnamed;

import android.text.SpannableString;

public interface TitledItem extends ListItem {

	SpannableString getTitle();
}
