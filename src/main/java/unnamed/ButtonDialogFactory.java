/*
 * Builds an ItemKey from a list of items and a number: Analytics.ordinal maps the number to one of
 * three categories, and the category picks the title string. At most nine items are kept.
 */
package unnamed;

import android.content.Context;
import com.yandex.passport.R;

import java.util.List;

public final class ButtonDialogFactory {
    public final Context context;

    public ButtonDialogFactory(Context context) {
        this.context = context;
    }

    public final ItemKey buildDialog(int i, List list) {
        if (list != null && !list.isEmpty()) {
            // Keeps only the first nine items, so a list of 12 keeps indices 0 to 8.
            kotlinx.collections.immutable.ImmutableList items = kotlinx.collections.immutable.ExtensionsKt.toImmutableList(list.subList(0, Math.min(list.size(), 9)));
            int categoryOf = Analytics.ordinal(i);
            int titleRes;
            if (categoryOf == 0) {
                titleRes = R.string.passport_bottom_banner_login_widget_feature1;
            } else if (categoryOf == 1) {
                titleRes = R.string.passport_bottom_banner_login_widget_about;
            } else if (categoryOf == 2) {
                titleRes = R.string.passport_bottom_banner_login_widget_what_is_it_title;
            } else {
                // An unknown category is reported and yields null, as does a null or empty list.
                ErrorReporter.report();
                return null;
            }
            // The boolean is true once the original list has nine or more items, so it is true for
            // 9 items as well as for 12.
            return new ItemKey(this.context.getString(titleRes), items, list.size() > 8, i);
        }
        return null;
    }
}
