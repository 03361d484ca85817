/*
 * Sets the activity's mWebView and progressBar fields from the source view by resource id on
 * construction. unbind nulls both fields and drops the target, and a second unbind throws
 * IllegalStateException.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import ru.yandex.translate.R;

public class AgreementActivity_ViewBinding<T extends AgreementActivity> implements Unbinder {
  /**
   * Kept until unbind so the fields can be cleared; null afterwards.
   */
  protected T target;

  public AgreementActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mWebView = Utils.b(source, R.id.web_view, "field 'mWebView'", WebView.class);
    target.progressBar = Utils.b(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.progressBar = null;

    this.target = null;
  }
}
