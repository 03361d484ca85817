// Stand-in for DivKit's action binder (DivActionBinder) under the name the overflow menu (ClickActionListener2 kind 20) reads from the menu wrapper; ItemViewHolder is the same binder under MenuItemClickListener's name.
package unnamed.divmenu;

public class ActionHandler extends ItemViewHolder {
}
