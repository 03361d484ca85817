/*
 * Supplies one value chosen by kind for a FragmentContext: a pixel size, a view looked up in the
 * fragment's view, the content, or a value built from the options.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function0;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

public final class ViewSupplier implements Function0 {
    public final byte kind;
    public final FragmentContext owner;

    public ViewSupplier(FragmentContext fragmentContext, byte kind) {
        this.kind = kind;
        this.owner = fragmentContext;
    }

    @Override
    public final Object invoke() {
        byte i = this.kind;
        FragmentContext fragmentContext = this.owner;
        switch (i) {
            case 0:
                // Kind 0 converts 14 dp to pixels with the display density and truncates: at
                // density 2.5 that gives 35, and at 1.5 it gives 21.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 14.0F, fragmentContext.fragment.resources().getDisplayMetrics()));
            case 1:
                return Integer.valueOf((int) TypedValue.applyDimension(1, 20.0F, fragmentContext.fragment.resources().getDisplayMetrics()));
            case 2:
                // requireViewById throws when the id is absent from the view that requireView
                // returns, so kinds 2, 3 and 5 need that view to be built.
                return (TextView) ViewCompat.requireViewById(fragmentContext.fragment.requireView(), com.google.android.gms.R.id.media_router_dialog_title);
            case 3:
                return (TextView) ViewCompat.requireViewById(fragmentContext.fragment.requireView(), com.google.android.gms.R.id.media_router_mr_group_expand_button_text_view);
            case 4:
                return fragmentContext.content.get();
            case 5:
                return (ViewGroup) ViewCompat.requireViewById(fragmentContext.fragment.requireView(), com.google.android.gms.R.id.control_frame);
            case 6:
                return ValueFactory.create(fragmentContext.options);
            case 7:
                // Kinds 7 and 8 return dimension resources already converted to whole pixels.
                return Integer.valueOf(fragmentContext.fragment.resources().getDimensionPixelSize(com.google.android.gms.R.dimen.mr_dialog_default_group_item_height));
            case 8:
                return Integer.valueOf(fragmentContext.fragment.resources().getDimensionPixelSize(com.google.android.gms.R.dimen.mr_dynamic_dialog_row_height));
            default:
                // Every kind other than 0 through 8 yields 6 dp in pixels, for example 12 at
                // density 2.
                return Integer.valueOf((int) TypedValue.applyDimension(1, 6.0F, fragmentContext.fragment.resources().getDisplayMetrics()));
        }
    }
}
