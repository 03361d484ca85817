// Stand-in for DivKit's overflow-menu item action (the block MenuItemClickListener runs in the div view): it would hand the item's actions to the action binder and set handled; the stand-in handles none, so handled stays false.
package unnamed.divmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class ItemAction implements Function0 {
    public final Object menuItem;
    public final Object actionBinder;
    public final Object divView;
    public final Object resolver;
    public final int menuId;
    public final Ref.BooleanRef handled;

    public ItemAction(Object menuItem, Object actionBinder, Object divView, Object resolver, int menuId, Ref.BooleanRef handled) {
        this.menuItem = menuItem;
        this.actionBinder = actionBinder;
        this.divView = divView;
        this.resolver = resolver;
        this.menuId = menuId;
        this.handled = handled;
    }

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
