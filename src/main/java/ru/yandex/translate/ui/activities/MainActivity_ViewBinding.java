/*
 * Wires MainActivity's view pager and root layout to views found in the given source, and clears
 * both fields again on unbind.
 */
package ru.yandex.translate.ui.activities;

import android.support.design.widget.CoordinatorLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType both looks up the id and checks the class, so a missing view or a
    // wrong type fails at bind time rather than at first use.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", YaViewPager.class);
    target.activityRoot = Utils.findRequiredViewAsType(source, 2131361834, "field 'activityRoot'", CoordinatorLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Unbind may run only once: the first call nulls target, so any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.activityRoot = null;
  }
}
