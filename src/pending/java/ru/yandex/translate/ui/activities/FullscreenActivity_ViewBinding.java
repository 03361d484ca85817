/*
 * Binds FullscreenActivity's text view and attaches a close-button listener, keeping the button so
 * unbind can detach that listener and drop both references.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.common.ui.AutoSizeTextViewExt;
import ru.yandex.translate.R;

public class FullscreenActivity_ViewBinding implements Unbinder {
  private FullscreenActivity target;

  /**
   * Kept only so unbind can remove the listener set on it.
   */
  private View viewClose;

  public FullscreenActivity_ViewBinding(final FullscreenActivity target, View source) {
    this.target = target;

    View view;
    target.tvText = Utils.a(source, 2131362566, "field 'tvText'", AutoSizeTextViewExt.class);
    // The button is required but gets no activity field; its only binding is the click handler.
    view = Utils.findRequiredView(source, R.id.btn_close, "method 'onClickClose'");
    viewClose = view;
    view.setOnClickListener(new FullscreenActivity_ViewBinding$1(this, target));
  }

  @Override
  public void unbind() {
    FullscreenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvText = null;

    // The listener holds the activity, so it is removed before the view reference is dropped.
    viewClose.setOnClickListener(null);
    viewClose = null;
  }
}
