/*
 * Turns a menu item click into an ItemAction dispatched through the host. The action gets the
 * presenter, view holder, item, menu id and a fresh flag, and the click result is whatever the
 * action leaves in that flag.
 */
package unnamed;

import kotlin.jvm.internal.Ref.BooleanRef;
import android.view.MenuItem;
import unnamed.divmenu.ItemAction;
import unnamed.divmenu.ItemViewHolder;

public final class MenuItemClickListener implements MenuItem.OnMenuItemClickListener
{
    public final ActionContext host;
    public final ConfigEntry presenter;
    public final ItemViewHolder viewHolder;
    public final ExpressionScope item;
    public final int menuId;
    
    public MenuItemClickListener(final ActionContext host, final ConfigEntry presenter, final ItemViewHolder viewHolder, final ExpressionScope item, final int menuId) {
        super();
        this.host = host;
        this.presenter = presenter;
        this.viewHolder = viewHolder;
        this.item = item;
        this.menuId = menuId;
    }
    
    @Override
    public final boolean onMenuItemClick(final MenuItem menuItem) {
        // A new flag for each click; if the dispatched action never sets it, the click is reported
        // as unhandled (false).
        final BooleanRef handled = new BooleanRef();
        this.host.dispatch(new ItemAction(this.presenter, this.viewHolder, this.host, this.item, this.menuId, handled));
        return handled.element;
    }
}
