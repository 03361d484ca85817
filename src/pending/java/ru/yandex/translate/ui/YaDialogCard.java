/*
 * Translucent dialog that shows a card described by CardContent: a logo, a title, an optional
 * message and hint, and enable and dismiss buttons. onCreate sets up the window first and then
 * inflates and binds the views with ButterKnife. Enable dismisses the dialog and then calls the
 * optional EnableListener; dismiss, back or an outside tap just close it.
 */
package ru.yandex.translate.ui;

import android.text.TextUtils;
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

import ru.yandex.translate.R;
import ru.yandex.translate.core.EnableListener;


public class YaDialogCard extends Dialog {

	@BindView TextView tvTitle, tvMsg, tvHint;
	@BindView ImageView ivLogo;
	@BindView Button btnEnable;
	@BindView TextView btnDismiss;

	private final CardContent content;
	private final EnableListener enableListener;

	public YaDialogCard(Context context, final CardContent content, EnableListener enableListener) {
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.enableListener = enableListener;
		this.content = content;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The window must come first, because requestWindowFeature has to run before
		// setContentView.
		setupWindow();
		setupViews();
	}

	private void setupViews() {
		setContentView(R.layout.dlg_card);
		ButterKnife.bind(this);

		ivLogo.setImageResource(content.getLogoRes());

		// fall back to the message when the title is empty
		String cd = TextUtils.isEmpty(content.getTitle()) ? content.getMessage() : content.getTitle();
		// With no title, the message serves as the content description.
		ivLogo.setContentDescription(cd);

		tvTitle.setText(content.getTitle());

		// Only null hides the message; an empty string keeps the view shown.
		if (null == content.getMessage()) {
			tvMsg.setVisibility(View.GONE);
		} else {
			tvMsg.setText(content.getMessage());
		}

		if (null == content.getHint()) {
			tvHint.setVisibility(View.GONE);
		} else {
			tvHint.setText(content.getHint());
		}

		btnEnable.setText(content.getEnableText());
		btnDismiss.setText(content.getDismissText());

		setCanceledOnTouchOutside(true);
		setCancelable(true);
	}

	private void setupWindow() {

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		getWindow().setBackgroundDrawableResource(android.R.color.transparent);

		final Window window = getWindow();
		// The dim flag is cleared, dimAmount is set to 0.7, and the flag is added again, so the
		// content behind is darkened by 70%.
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		WindowManager.LayoutParams wml = getWindow().getAttributes();
		wml.dimAmount = 0.7f;
		wml.gravity = Gravity.CENTER;
		window.setAttributes(wml);
		window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		// The card is sized to its content and centred.
		window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		window.setGravity(Gravity.CENTER);
	}

	@OnClick
	public void onClickEnable(){
		// The dialog closes before the listener runs, and a null listener makes enable behave like
		// dismiss.
		dismiss();
		if (null != enableListener) {
			enableListener.onEnable();
		}
	}

	@OnClick
	public void onClickDismiss(){
		dismiss();
	}

}
