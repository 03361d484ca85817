package unnamed.wva;

import android.view.MenuItem;

import unnamed.MenuModel;

/**
 * The menu callback WebViewAdapter answers for a ToolbarMenuHost delegate (appcompat's menu
 * builder callback shape), which nothing builds; the members it implements. The name MenuCallback
 * means other things in MenuPopupBase and MultiWrapperRest.
 */
public interface MenuCallback {
    boolean onItemSelected(MenuModel menu, MenuItem item);

    void onModeChanged(MenuModel menu);
}
