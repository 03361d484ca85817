/*
 * Builds a fixed two-item list of a61 values. Each item pairs text loaded from a resource id with
 * two sizes given in dp and converted to pixels through the context's display metrics.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.util.List;

public final class ResourceItemsProvider {
    public final Context context;
    public final DisplayMetrics displayMetrics;

    public ResourceItemsProvider(Context context) {
        this.context = context;
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    public final List createItems() {
        DisplayMetrics displayMetrics = this.displayMetrics;
        a61[] items = new a61[2];
        // Unit 1 is TypedValue's dip unit, so 1.0 becomes one dp in pixels. The first item uses 0
        // and 1 dp, and the second uses 20 and 22 dp.
        items[0] = new a61(getResourceText(2131230903), 0.0f, TypedValue.applyDimension(1, 1.0f, displayMetrics));
        CodecInfo resource = IoUtils.A(this.context.getResources(), 2131230904);
        String text = resource != null ? resource.getValue() : "";
        items[1] = new a61(text, TypedValue.applyDimension(1, 20.0f, displayMetrics), TypedValue.applyDimension(1, 22.0f, displayMetrics));
        return CollectionsKt.listOf(items);
    }

    public final String getResourceText(int resId) {
        CodecInfo resource = IoUtils.A(this.context.getResources(), resId);
        if (resource != null) {
            return resource.getValue();
        }
        // A missing resource yields an empty string rather than null.
        return "";
    }
}
