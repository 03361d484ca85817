/*
 * Runs the feedback form where the user types an email and a problem description. On create the
 * layout is bound, text watchers are attached, and the presenter fills the fields through
 * setFormData. Every edit is passed back to the presenter and updates the clear buttons and the
 * enabled or disabled send button pair. Send asks the presenter to validate the email, and it
 * answers through showError or showConfirmDialog. openSendScreen starts the send screen with
 * request code 124, and an OK result for that code closes the form.
 */
package ru.yandex.translate.ui.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.common.utils.StringUtils;
import ru.yandex.translate.R;
import ru.yandex.translate.core.FlowController;
import ru.yandex.translate.presenters.FeedbackFormPresenter;
import ru.yandex.translate.ui.widgets.IToaster;
import ru.yandex.translate.ui.widgets.TextChangeWrapper;
import ru.yandex.translate.ui.widgets.TintCompatImageButton;
import ru.yandex.translate.ui.widgets.Toaster;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.utils.DialogHelper;
import ru.yandex.translate.utils.KeyboardUtils;
import ru.yandex.translate.utils.UiUtils;
import ru.yandex.translate.views.IFeedbackFormView;

public class FeedbackFormActivity extends BaseAppCompatActivity implements IFeedbackFormView {

    @BindView(R.id.layout_tool_bar)
    YaToolBar header;
    @BindView(R.id.feedback_user_email)
    EditText etEmail;
    @BindView(R.id.feedback_message)
    EditText etProblemDescription;
    /**
     * Two separate buttons stand for the send states; updateSendButton makes exactly one of them
     * visible.
     */
    @BindView(R.id.btn_send_enabled)
    Button btnSendEnabled;
    @BindView(R.id.btn_send_disabled)
    Button btnSendDisabled;
    @BindView(R.id.ib_clear_email)
    TintCompatImageButton ibClearEmail;
    @BindView(R.id.ib_clear_desc)
    TintCompatImageButton ibClearDescription;
    private IToaster toaster;
    /**
     * Kept so dismissConfirmDialog can close it; null until showConfirmDialog runs.
     */
    YaAlertDialog dialog;

    /**
     * Primary goes on to the send screen; secondary returns focus and keyboard to the email field
     * so the address can be corrected.
     */
    private YaAlertDialog.DialogYNHandler dialogHandler = new YaAlertDialog.DialogYNHandler() {
        @Override
        public void onPrimaryClick() {
            openSendScreen();
        }

        @Override
        public void onSecondaryClick(YaAlertDialog dialog) {
            requestEmailFocus();
        }
    };

    final FeedbackFormPresenter presenter = new FeedbackFormPresenter(this);

    final void requestEmailFocus() {
        etEmail.requestFocus();
        // show the keyboard after a short delay
        etEmail.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(etEmail, true);
            }
        }, 200);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, including a return from the send screen.
        presenter.trackFormView();
    }

    @Override
    protected void onDestroy() {
        presenter.send();
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            overridePendingTransition(R.anim.slide_in_back, R.anim.slide_out_right);
        }
    }

    private void setEmailSelection(int length) {
        etEmail.setSelection(length);
    }

    void setupViews() {
        setContentView(R.layout.activity_feedback_form);
        ButterKnife.bind(this);

        header.setTitleText(getString(R.string.label_feedback));
        header.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Views are bound, watchers attached and the toaster created before fillForm, so
        // setFormData finds every field and the toaster ready.
        setupEmailWatcher();
        setupDescriptionWatcher();

        // Uses the application context rather than the activity.
        toaster = new Toaster(getApplicationContext());

        presenter.fillForm();
    }

    private void setupDescriptionWatcher() {
        TextChangeWrapper.a(etProblemDescription, new TextChangeWrapper.TextChangeListener() {
            @Override
            public void onTextChanged(String desc) {
                // Trimmed length decides: "   " keeps the disabled button shown, while " a " shows
                // the enabled one.
                updateSendButton(desc.trim().length() > 0);
                updateDescriptionClearButton(desc);
                // save text
                presenter.saveText(desc);
            }
        });
    }

    private void setupEmailWatcher() {
        TextChangeWrapper.a(etEmail, new TextChangeWrapper.TextChangeListener() {
            @Override
            public void onTextChanged(String email) {
                updateEmailClearButton(email);
                // save email
                presenter.saveEmail(email);
            }
        });
    }

    @Override
    public void setFormData(String email, String desc) {
        setEmailText(email);
        setDescriptionText(desc);
    }

    private void setEmailText(String email) {
        etEmail.setText(email);
        if (!StringUtils.isBlank(email)) {
            // set cursor at the end of text
            setEmailSelection(email.length());
        }
        // Focus moves to the email field whether or not an address was filled in.
        requestEmailFocus();
    }

    private void setDescriptionText(String desc) {
        etProblemDescription.setText(desc);
    }

    @Override
    public void openSendScreen() {
        // 124 is the request code that onActivityResult checks; both places must use the same
        // value.
        FlowController.sendFeedback(this, 124, getEmailText(), getDescriptionText());
    }

    private String getEmailText() {
        return etEmail.getText().toString();
    }

    private String getDescriptionText() {
        return etProblemDescription.getText().toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 124 closes the form; a cancelled send keeps the entered
        // text.
        if (resultCode == RESULT_OK
                && requestCode == 124) {
            // close feedback form
            finish();
        }
    }

    @OnClick
    public void onClickClearEmail() {
        presenter.close();
    }

    @OnClick
    public void onClickClearDesc() {
        presenter.showProgress();
    }

    @OnClick
    public void onClickSendBtn() {
        submitForm();
    }

    @Override
    public void hideEmailKeyboard() {
        UiUtils.clearText(etEmail);
    }

    @Override
    public void hideDescriptionKeyboard() {
        UiUtils.clearText(etProblemDescription);
    }

    @Override
    public void showConfirmDialog() {
        dialog = DialogHelper.createConfirmDialog(this, dialogHandler);
        dialog.show();
    }

    @Override
    public void showError() {
        // toaster is null until setupViews runs, so an early call shows nothing.
        if (toaster != null) {
            toaster.showText(getString(R.string.message_not_valid_email));
        }
    }

    @Override
    public void dismissConfirmDialog() {
        // dialog is null before the first showConfirmDialog, and dismiss is skipped when it is not
        // showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void submitForm() {
        // Send does not submit directly; the presenter's validation result decides what happens
        // next.
        presenter.validateEmail(getEmailText());
    }

    /**
     * Unlike the send button, this does not trim, so " " shows the clear button while send stays
     * disabled.
     */
    final void updateEmailClearButton(String desc) {
        if (desc == null || desc.length() == 0) {
            ibClearEmail.setVisibility(View.GONE);
        } else {
            ibClearEmail.setVisibility(View.VISIBLE);
        }
    }

    final void updateDescriptionClearButton(String desc) {
        if (desc == null || desc.length() == 0) {
            ibClearDescription.setVisibility(View.GONE);
        } else {
            ibClearDescription.setVisibility(View.VISIBLE);
        }
    }

    private void updateSendButton(boolean enabled) {
        if (enabled) {
            btnSendEnabled.setVisibility(View.VISIBLE);
            btnSendDisabled.setVisibility(View.GONE);
        } else {
            btnSendEnabled.setVisibility(View.GONE);
            btnSendDisabled.setVisibility(View.VISIBLE);
        }
    }
}
