/*
 * Menu presenter that shows a MenuModel as a list in an ExpandedMenuView and opens submenus in a
 * dialog. The view and adapter are created lazily and then reused. List clicks go back to the
 * menu's performItemAction, and menu changes only refresh the adapter. For a submenu, a second
 * presenter of this class is made for the dialog's list and registered on the submenu. A
 * SubMenuDialogHelper acts as that presenter's callback and as the dialog's click, key and dismiss
 * listener.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ExpandedMenuPresenter implements MenuPresenterApi, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuModel menu;
    public ExpandedMenuView expandedMenuView;
    public PresenterCallback callback;
    public ExpandedMenuAdapter adapter;

    /**
     * The constructor sets both context and inflater, so both are non-null from the start.
     */
    public ExpandedMenuPresenter(ContextWrapper context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final void onCloseMenu(MenuModel menu, boolean allMenusAreClosing) {
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuModel subMenu) {
        // A submenu with no visible items gets no dialog, and false is returned.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }

        SubMenuDialogHelper helper = new SubMenuDialogHelper();
        helper.menuBuilder = subMenu;

        AlertDialogBuilder builder = new AlertDialogBuilder(subMenu.context);
        DialogParams params = (DialogParams) builder.params;
        // The nested presenter is built with the dialog builder's context, so its rows are
        // inflated with that context.
        helper.listPresenter = new ExpandedMenuPresenter(params.context);
        helper.listPresenter.setCallback(helper);
        subMenu.addMenuPresenter(helper.listPresenter);
        params.listAdapter = helper.listPresenter.getAdapter();
        params.listClickListener = helper;

        View headerView = subMenu.headerView;
        // A header view replaces the icon and title; those are set only when there is no header
        // view.
        if (headerView != null) {
            params.customView = headerView;
        } else {
            params.icon = subMenu.icon;
            params.title = subMenu.title;
        }
        params.keyListener = helper;

        helper.dialog = builder.create();
        helper.dialog.setOnDismissListener(helper);
        // The window attributes are changed after create but before show, so the dialog's window
        // is added with them.
        WindowManager.LayoutParams lp = helper.dialog.getWindow().getAttributes();
        lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG;
        lp.flags |= WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM;
        helper.dialog.show();

        if (callback != null) {
            // The callback learns of the submenu only after its dialog is showing.
            callback.onOpenSubMenu(subMenu);
        }

        return true;
    }

    public final ExpandedMenuAdapter getAdapter() {
        if (adapter == null) {
            adapter = new ExpandedMenuAdapter(this);
        }

        return adapter;
    }

    @Override
    public final void setCallback(PresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void initForMenu(Context context, MenuModel menu) {
        // The context is replaced only when one is already set, and an inflater is created only if
        // none exists.
        if (this.context != null) {
            this.context = context;
            if (inflater == null) {
                inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu;

        // A new menu refreshes an adapter that already exists; no adapter is created here.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public final MenuViewApi createMenuView(ViewGroup root) {
        if (expandedMenuView == null) {
            // Inflated once with attachToRoot false; later calls return the same view.
            expandedMenuView = (ExpandedMenuView) inflater
                    .inflate(R.layout.messagearea_abc_expanded_menu_layout, root, false);
            if (adapter == null) {
                adapter = new ExpandedMenuAdapter(this);
            }
            expandedMenuView.setAdapter(adapter);
            // The click listener is attached only here, right after the adapter is ensured, so
            // onItemClick always finds a non-null adapter.
            expandedMenuView.setOnItemClickListener(this);
        }
        return expandedMenuView;
    }

    @Override
    public final void updateMenuView() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean collapseItemActionView(MenuItemData item) {
        // This presenter never expands or collapses item action views.
        return false;
    }

    @Override
    public final boolean expandItemActionView(MenuItemData item) {
        return false;
    }

    @Override
    public final boolean flagActionItems() {
        // No items are marked as action items.
        return false;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The clicked row's item is run with this presenter and flags 0.
        menu.performItemAction(adapter.getItem(position), this, 0);
    }
}
