/*
 * Shows a centred card dialog over a dimmed, translucent background, filled from a
 * `YaCardDialogInfo`: an icon, a title, an optional message, an optional hint and two buttons.
 * `onCreate` styles the window first and only then inflates `layout_dialog_card` and binds the
 * views through Butterknife. A positive click dismisses the dialog and then runs `enableCommand`.
 * A negative click dismisses it and then runs `dismissCommand` when one was given.
 */
package ru.yandex.translate.ui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.Command;

public class YaDialogCard extends Dialog {

  @BindView(R.id.iv_logo)
  ImageView ivLogo;

  @BindView(R.id.tv_title)
  TextView tvTitle;

  @BindView(R.id.tv_msg)
  TextView tvMsg;

  @BindView(R.id.tv_hint)
  TextView tvHint;

  @BindView(R.id.btn_enable)
  Button btnEnable;

  @BindView(R.id.btn_dismiss)
  TextView btnDismiss;

  private final Command enableCommand;
  /**
   * Not final, because the three-argument constructor leaves it null; when it is null, a dismiss
   * click only closes the dialog.
   */
  private Command dismissCommand;

  private final YaCardDialogInfo info;

  /**
   * Builds a dialog whose dismiss button closes it without running any command.
   */
  public YaDialogCard(Context context, YaCardDialogInfo info, Command enableCommand) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    this.enableCommand = enableCommand;
    this.info = info;
  }

  public YaDialogCard(Context context, YaCardDialogInfo info, Command enableCommand, Command dismissCommand) {
    super(context, android.R.style.Theme_Translucent_NoTitleBar);
    this.enableCommand = enableCommand;
    this.dismissCommand = dismissCommand;
    this.info = info;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // `requestWindowFeature` must be called before any content is added, so `setupWindow` has to
    // run before `setupContent` calls `setContentView`.
    setupWindow();
    setupContent();
  }

  private void setupContent() {
    setContentView(R.layout.layout_dialog_card);
    // Fills the `@BindView` fields through `YaDialogCard_ViewBinding`; every field above is null
    // until this line.
    ButterKnife.bind(this);

    ivLogo.setImageResource(info.getIconResId());
    // When the title is blank, the message is used for accessibility instead, e.g. title "" with
    // message "Enable offline" gives "Enable offline". With both absent, the description is null.
    String contentDescription = StringUtils.isBlank(info.getTitle()) ? info.getMessage() : info.getTitle();
    ivLogo.setContentDescription(contentDescription);
    tvTitle.setText(info.getTitle());

    // Only null hides the message; an empty string keeps the row visible but blank. The hint
    // follows the same rule.
    if (info.getMessage() == null) {
      tvMsg.setVisibility(View.GONE);
    } else {
      tvMsg.setText(info.getMessage());
    }

    if (info.getHint() == null) {
      tvHint.setVisibility(View.GONE);
    } else {
      tvHint.setText(info.getHint());
    }

    btnEnable.setText(info.getPositiveText());
    btnDismiss.setText(info.getNegativeText());

    setCanceledOnTouchOutside(true);
    setCancelable(true);
  }

  private void setupWindow() {
    requestWindowFeature(Window.FEATURE_NO_TITLE);
    Window window = getWindow();
    // Without a window, all the styling is skipped and the dialog keeps its theme's defaults.
    if (window == null) {
      return;
    }

    window.setBackgroundDrawableResource(android.R.color.transparent);
    window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

    final WindowManager.LayoutParams lp = getWindow().getAttributes();
    // A `dimAmount` of 0.7 takes effect only while `FLAG_DIM_BEHIND` is set, and that flag is
    // added again right after these attributes are written.
    lp.dimAmount = 0.7f;
    lp.gravity = Gravity.CENTER;
    window.setAttributes(lp);
    window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    window.setGravity(Gravity.CENTER);
  }

  @OnClick
  void onClickEnable() {
    // The dialog is dismissed before the command runs, so the command cannot depend on the dialog
    // still being shown.
    dismiss();
    if (enableCommand != null) {
      enableCommand.execute();
    }
  }

  @OnClick
  void onClickDismiss() {
    dismiss();
    if (dismissCommand != null) {
      dismissCommand.execute();
    }
  }
}
