/*
 * Sets six UrlTrActivity fields from the given source view: the root layout, a WebView, two
 * progress bars, the language bar and the error container. unbind releases all six in the same
 * order and can run only once.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.UrlTrLanguageBar;

public class UrlTrActivity_ViewBinding implements Unbinder {
  private UrlTrActivity target;

  public UrlTrActivity_ViewBinding(UrlTrActivity target, View source) {
    this.target = target;

    target.activityRoot = Utils.b(source, 2131361834, "field 'activityRoot'", RelativeLayout.class);
    target.mWebView = Utils.b(source, 2131362618, "field 'mWebView'", WebView.class);
    // Two progress bars are kept: progressBar and pbCenter come from different ids and are
    // assigned independently.
    target.progressBar = Utils.b(source, 2131362308, "field 'progressBar'", ProgressBar.class);
    target.pbCenter = Utils.b(source, R.id.progress_bar_center, "field 'pbCenter'", ProgressBar.class);
    target.mLanguageBar = Utils.b(source, R.id.rl_language_container, "field 'mLanguageBar'", UrlTrLanguageBar.class);
    target.errorContainer = Utils.b(source, R.id.ll_error_container, "field 'errorContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UrlTrActivity target = this.target;
    // The first unbind nulls target, so a repeated call throws here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityRoot = null;
    target.mWebView = null;
    target.progressBar = null;
    target.pbCenter = null;
    target.mLanguageBar = null;
    target.errorContainer = null;
  }
}
