// Stand-in for ActionBarSherlock's ContextMenu (com.actionbarsherlock, not served by the
// registry): a menu the context-menu callbacks receive.
package com.actionbarsherlock.view;

public interface ContextMenu extends Menu {
}
