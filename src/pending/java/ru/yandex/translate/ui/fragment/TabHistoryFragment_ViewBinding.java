/*
 * Looks up the three required views by id in the inflated layout and assigns them to the target
 * fragment's package-visible fields. unbind sets those fields back to null.
 * Utils.findRequiredViewAsType fails if a view is missing or has the wrong type, and the quoted
 * field name appears in the error.
 */
package ru.yandex.translate.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaToolBarHistory;

public class TabHistoryFragment_ViewBinding implements Unbinder
{
    private TabHistoryFragment target;

    public TabHistoryFragment_ViewBinding(TabHistoryFragment target, View source) {
        this.target = target;
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.yaToolBarHistory = Utils.findRequiredViewAsType(source, R.id.yaToolBar, "field 'yaToolBarHistory'", YaToolBarHistory.class);
        target.activityRoot = Utils.findRequiredViewAsType(source, R.id.activity_root, "field 'activityRoot'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TabHistoryFragment target = this.target;
        // A second unbind throws, because the first call sets target to null before clearing the
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.container = null;
        target.yaToolBarHistory = null;
        target.activityRoot = null;
    }
}
