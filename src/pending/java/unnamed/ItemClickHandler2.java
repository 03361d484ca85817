/*
 * One click listener that serves three targets, chosen by kind: 0 for a j80, 1 for a ja9 paired
 * with its qs8, and any other value for a SearchView. Each branch casts target to its own type, so
 * kind and target must be passed as a matching pair.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.SearchView;

public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {
    public final Object target;
    public final byte kind;

    public ItemClickHandler2(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long pos1) {
        byte b = this.kind;
        Object obj = this.target;
        switch (b) {
            case 0:
                j80 j80Var = (j80) obj;
                // Selects the clicked row in H. If H has its own listener, the click is forwarded
                // with the adapter's item id, and the j80 is dismissed in either case.
                j80Var.H.setSelection(position);
                if (j80Var.H.getOnItemClickListener() != null) {
                    j80Var.H.performItemClick(view, position, j80Var.E.getItemId(position));
                }
                j80Var.dismiss();
                break;
            case 1:
                final ja9 ja9Var = (ja9) obj;
                final qs8 qs8Var = ja9Var.e;
                // A negative position means the event came with no row. The item then comes from
                // the selection of qs8Var.c if qs8Var.A is showing, and is null otherwise.
                final Object item = position < 0 ? !qs8Var.A.isShowing() ? null : qs8Var.c.getSelectedItem() : ja9Var.getAdapter().getItem(position);
                int i = ja9.m;
                ja9Var.c(item);
                AdapterView.OnItemClickListener listener = ja9Var.getOnItemClickListener();
                if (listener != null) {
                    // With no view or no position, all three values come from the selection of
                    // qs8Var.c. If qs8Var.A is not showing, they fall back to null, -1 and
                    // Long.MIN_VALUE.
                    if (view == null || position < 0) {
                        view = !qs8Var.A.isShowing() ? null : qs8Var.c.getSelectedView();
                        position = !qs8Var.A.isShowing() ? -1 : qs8Var.c.getSelectedItemPosition();
                        pos1 = !qs8Var.A.isShowing() ? Long.MIN_VALUE : qs8Var.c.getSelectedItemId();
                    }
                    // The click is forwarded with qs8Var.c as the AdapterView, not the adapterView
                    // that fired the event.
                    listener.onItemClick(qs8Var.c, view, position, pos1);
                }
                qs8Var.dismiss();
                break;
            default:
                ((SearchView) obj).m(position);
                break;
        }
    }
}
