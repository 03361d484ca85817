/*
 * Runnable with two jobs picked by kind, which each constructor fixes. Kind 0 comes from the menu
 * constructor: it closes a given MenuInfo's menu while the popup's closeImmediately flag is set,
 * then has the MenuModel act on an enabled item that has a submenu. Kind 1 comes from the insets
 * constructor: it dispatches the insets animation end for a view and then starts its
 * ValueAnimator. The four Object fields hold different types for each kind, so run casts them by
 * kind.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class MenuAnimTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object animator;

    public MenuAnimTask(View view, InsetsAnimationCompat animation, TaggedHolder holder, ValueAnimator animator) {
        this.kind = 1;
        this.first = view;
        this.second = animation;
        this.third = holder;
        this.animator = animator;
    }

    /**
     * In this form the animator field holds the PopupRef, and first, the MenuInfo to close, may be
     * null.
     */
    public MenuAnimTask(PopupRef holder, MenuInfo item, MenuItemModel menuItem, MenuModel presenter) {
        this.kind = 0;
        this.animator = holder;
        this.first = item;
        this.second = menuItem;
        this.third = presenter;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object animator = this.animator;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0: {
                CascadingPopup state = (CascadingPopup) ((PopupRef) animator).popup;
                MenuItemModel menuItem = (MenuItemModel) second;
                MenuInfo item = (MenuInfo) first;
                if (item != null) {
                    // Close the previously shown menu without dismissing the whole popup chain
                    state.closeImmediately = true;
                    item.menu.close(false);
                    state.closeImmediately = false;
                }
                // The item action, with flag 4, runs only for an enabled item that has a submenu;
                // otherwise the task ends here.
                if (menuItem.isEnabled() && menuItem.hasSubMenu()) {
                    ((MenuModel) third).performItemAction(menuItem, null, 4);
                }
                return;
            }
            default: {
                // Any kind other than 0 takes this path. The end is dispatched before the animator
                // starts.
                ViewAnimationHelper.dispatchEnd(
                        (View) first,
                        (InsetsAnimationCompat) second,
                        (TaggedHolder) third
                );
                ((ValueAnimator) animator).start();
                return;
            }
        }
    }
}
