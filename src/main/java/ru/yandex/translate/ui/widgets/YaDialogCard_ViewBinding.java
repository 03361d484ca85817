/*
 * Connects the dialog card's layout to `YaDialogCard`: four display views become plain fields, and
 * the enable and dismiss buttons become fields that also carry debounced click listeners calling
 * `onClickEnable` and `onClickDismiss`. The button views are kept here so `unbind` can detach
 * their listeners after clearing the dialog's fields. `unbind` works only once and throws on a
 * second call.
 */
package ru.yandex.translate.ui.widgets;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;

public class YaDialogCard_ViewBinding implements Unbinder {
  private YaDialogCard target;

  private View enableView;

  private View dismissView;

  public YaDialogCard_ViewBinding(YaDialogCard target, View source) {
    this.target = target;

    View view;
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    // The dismiss "button" is bound as a `TextView`, so the layout may use any `TextView` for it,
    // while `btn_enable` must be a `Button`, or `castView` throws.
    view = Utils.findRequiredView(source, R.id.btn_enable, "field 'btnEnable' and method 'onClickEnable'");
    target.btnEnable = Utils.castView(view, R.id.btn_enable, "field 'btnEnable'", Button.class);
    enableView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickEnable();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dismiss, "field 'btnDismiss' and method 'onClickDismiss'");
    target.btnDismiss = Utils.castView(view, R.id.btn_dismiss, "field 'btnDismiss'", TextView.class);
    dismissView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickDismiss();
      }
    });
  }

  @Override
  public void unbind() {
    YaDialogCard target = this.target;
    // The field is nulled before the clearing begins, so a repeated call fails fast at this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;
    target.tvTitle = null;
    target.tvMsg = null;
    target.tvHint = null;
    target.btnEnable = null;
    target.btnDismiss = null;

    // The listeners capture the dialog, so they must be removed for the dialog to be released.
    enableView.setOnClickListener(null);
    enableView = null;
    dismissView.setOnClickListener(null);
    dismissView = null;
  }
}
