/*
 * Base class for popup menu windows that measures list content and routes item clicks back to the
 * menu. Subclasses supply placement and behaviour through the abstract setters. The presenter
 * callbacks here are fixed as no-ops or return false. A click finds the menu adapter, unwrapping a
 * header wrapper if present, and hands the item to that adapter's menu builder.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopupBase implements MenuPresenter, MenuWindow, AdapterView.OnItemClickListener {
    public Rect anchorBounds;

    /**
     * Measures each adapter row with unspecified specs and returns the widest width, capped at i.
     * For example, widths 80 then 120 with a cap of 100 return 100 at the second row without
     * measuring further rows. Views are reused between rows of the same view type, and one
     * FrameLayout serves as the parent for all of them.
     */
    public static int measureContentWidth(ListAdapter listAdapter, Context context, int i) {
        int iMakeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int iMakeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        FrameLayout frameLayout = null;
        View view = null;
        int i2 = 0;
        int i3 = 0;
        for (int i4 = 0; i4 < count; i4++) {
            int itemViewType = listAdapter.getItemViewType(i4);
            // A change in view type drops the reused view, so getView never receives a view of the
            // wrong type.
            if (itemViewType != i3) {
                view = null;
                i3 = itemViewType;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i4, view, frameLayout);
            view.measure(iMakeMeasureSpec, iMakeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            // Reaching the cap ends the scan early, because the result cannot grow past it.
            if (measuredWidth >= i) {
                return i;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        // An empty adapter returns 0.
        return i2;
    }

    public abstract void setAnchorView(View view);

    public abstract void setForceShowIcon(boolean z);

    @Override
    public final void initialize(Context context, MenuCallback menuCallback) {
    }

    @Override
    public final boolean onCloseMenu(MenuBuilder menuBuilder) {
        return false;
    }

    @Override
    public final boolean onSubMenuSelected(MenuBuilder menuBuilder) {
        return false;
    }

    public void setMenuPresenter(MenuCallback menuCallback) {
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        // With header or footer views, the list's adapter is a HeaderViewListAdapter, so the menu
        // adapter is the one it wraps. The item itself still comes from the outer adapter, whose
        // positions count the headers.
        MenuListAdapter menuListAdapter = listAdapter instanceof HeaderViewListAdapter ? (MenuListAdapter) ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (MenuListAdapter) listAdapter;
        // The flag passed is 4 for ExpandableMenu instances and 0 otherwise.
        menuListAdapter.menuBuilder.performItemAction((MenuItem) listAdapter.getItem(i), this, this instanceof ExpandableMenu ? 4 : 0);
    }

    public abstract void setGravity(int i);

    public abstract void setHorizontalOffset(int i);

    public abstract void setModal(boolean z);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int i);
}
