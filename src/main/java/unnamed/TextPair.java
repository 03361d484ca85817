/*
 * Snapshots two SpannableStringBuilder values as SpannableString copies for a list item, passing
 * -1 to the base constructor.
 */
package unnamed;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;

public final class TextPair extends ListItemBase {
   public final SpannableString first;
   public final SpannableString second;

   public TextPair(SpannableStringBuilder first, SpannableStringBuilder second) {
      super(-1);
      this.first = SpannableString.valueOf(first);
      this.second = SpannableString.valueOf(second);
   }
}
