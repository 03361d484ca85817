/*
 * Fills the feedback-send activity's view fields and attaches click handlers to its two buttons,
 * then undoes all of it on unbind. The constructor looks up each view by id under the given root
 * view. Lookup fails fast when a required view is missing or has the wrong type. unbind nulls
 * those fields, detaches the listeners and clears the target, so each binding can be unbound only
 * once.
 */
package ru.yandex.translate.ui.activities;

import androidx.appcompat.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class FeedbackSendActivity_ViewBinding<T extends FeedbackSendActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view after the target's fields are
   * cleared.
   */
  private View btnMainView;

  private View btnTryView;

  public FeedbackSendActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", YaToolBar.class);
    target.tvSendStatus = Utils.findRequiredViewAsType(source, R.id.tvSendStatus, "field 'tvSendStatus'", TextView.class);
    target.tvSendDetails = Utils.findRequiredViewAsType(source, R.id.tvSendDetails, "field 'tvSendDetails'", TextView.class);
    target.ibSuccess = Utils.findRequiredViewAsType(source, R.id.ibSuccess, "field 'ibSuccess'", AppCompatImageButton.class);
    target.ibError = Utils.findRequiredViewAsType(source, R.id.ibError, "field 'ibError'", AppCompatImageButton.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The view is first looked up untyped so one reference can be cast into btnMain and also kept
    // in btnMainView for detaching later. The description string names both the field and the
    // handler method for error messages.
    view = Utils.findRequiredView(source, R.id.btnMain, "field 'btnMain' and method 'onClickCancel'");
    target.btnMain = Utils.castView(view, R.id.btnMain, "field 'btnMain'", Button.class);
    btnMainView = view;
    view.setOnClickListener(new FeedbackSendActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.btnTry, "field 'btnTry' and method 'onClickRetry'");
    target.btnTry = Utils.castView(view, R.id.btnTry, "field 'btnTry'", Button.class);
    btnTryView = view;
    view.setOnClickListener(new FeedbackSendActivity_ViewBinding$2(this, target));
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.header = null;
    target.tvSendStatus = null;
    target.tvSendDetails = null;
    target.ibSuccess = null;
    target.ibError = null;
    target.progressBar = null;
    target.btnMain = null;
    target.btnTry = null;

    // Each listener holds the activity, so it is removed from its view before the view reference
    // is dropped.
    btnMainView.setOnClickListener(null);
    btnMainView = null;
    btnTryView.setOnClickListener(null);
    btnTryView = null;


    this.target = null;
  }
}
