package unnamed.selmenu;

import unnamed.ActionCallback;

/**
 * Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: one text menu item.
 * (MenuItem means other classes in package unnamed and android.view.)
 */
public final class MenuItem {
    public final Object key;
    public final String label;
    public final int iconAttr;
    public final ActionCallback onClick;

    public MenuItem(Object key, String label, int iconAttr, ActionCallback onClick) {
        this.key = key;
        this.label = label;
        this.iconAttr = iconAttr;
        this.onClick = onClick;
    }
}
