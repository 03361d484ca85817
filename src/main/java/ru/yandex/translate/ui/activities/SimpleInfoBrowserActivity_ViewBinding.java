/*
 * Connects SimpleInfoBrowserActivity's header, WebView and progress bar to views found in the
 * given source, each required and type-checked, and clears all three on unbind.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class SimpleInfoBrowserActivity_ViewBinding implements Unbinder {
  private SimpleInfoBrowserActivity target;

  public SimpleInfoBrowserActivity_ViewBinding(SimpleInfoBrowserActivity target, View source) {
    this.target = target;

    // A missing view or one of another class makes the lookup fail here, at bind time.
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", YaToolBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, 2131362619, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.info_browser_progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SimpleInfoBrowserActivity target = this.target;
    // The first unbind nulls target, so calling it again throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.header = null;
    target.mWebView = null;
    target.progressBar = null;
  }
}
