// Stand-in for DivKit's action binder (DivActionBinder) under the name MenuItemClickListener gives it (the tree's unnamed.ItemViewHolder is a list row): the overflow menu's item action would run the item's actions through it.
package unnamed.divmenu;

public class ItemViewHolder {
}
