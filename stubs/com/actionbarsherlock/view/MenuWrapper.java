// Part of the ActionBarSherlock stand-in (com.actionbarsherlock, not served by the registry): the
// library's menus wrapped platform menus on newer systems; this is that wrapper, for the
// platform's options and context menus and their items.
package com.actionbarsherlock.view;

public final class MenuWrapper implements ContextMenu {
    final android.view.Menu menu;

    public MenuWrapper(android.view.Menu menu) {
        this.menu = menu;
    }

    @Override
    public MenuItem findItem(int id) {
        android.view.MenuItem item = menu.findItem(id);
        return item == null ? null : new ItemWrapper(item);
    }

    public static final class ItemWrapper implements MenuItem {
        private final android.view.MenuItem item;

        public ItemWrapper(android.view.MenuItem item) {
            this.item = item;
        }

        @Override
        public int getItemId() {
            return item.getItemId();
        }

        @Override
        public MenuItem setVisible(boolean visible) {
            item.setVisible(visible);
            return this;
        }

        @Override
        public android.view.ContextMenu.ContextMenuInfo getMenuInfo() {
            return item.getMenuInfo();
        }
    }
}
