/*
 * Sets SelectLangActivity's toolbar header and search input from the given source view and nulls
 * both fields when unbind is called.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.SearchInput;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class SelectLangActivity_ViewBinding implements Unbinder {
  private SelectLangActivity target;

  public SelectLangActivity_ViewBinding(SelectLangActivity target, View source) {
    this.target = target;

    target.header = Utils.b(source, R.id.header, "field 'header'", YaToolBar.class);
    target.searchInput = Utils.b(source, R.id.search_input, "field 'searchInput'", SearchInput.class);
  }

  @Override
  public void unbind() {
    SelectLangActivity target = this.target;
    // Once a first unbind has nulled target, any further call throws an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.searchInput = null;
  }
}
