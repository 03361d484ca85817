/*
 * Assigns OfflinePkgListActivity's header and list fields from the given source view, the list
 * using the platform id android.R.id.list, and nulls both on unbind.
 */
package ru.yandex.translate.ui.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class OfflinePkgListActivity_ViewBinding implements Unbinder {
  private OfflinePkgListActivity target;

  public OfflinePkgListActivity_ViewBinding(OfflinePkgListActivity target, View source) {
    this.target = target;

    target.header = Utils.b(source, R.id.header, "field 'header'", YaToolBar.class);
    target.mListView = Utils.b(source, android.R.id.list, "field 'mListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    OfflinePkgListActivity target = this.target;
    // Unbinding twice throws, because the first call has already cleared target and released both
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.mListView = null;
  }
}
