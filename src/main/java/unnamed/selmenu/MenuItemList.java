package unnamed.selmenu;

/** Named only by ActionDispatcher3Rest kind 2, which nothing the tree builds: the menu's items. */
public interface MenuItemList {
    boolean add(MenuItem item);
}
