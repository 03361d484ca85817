/*
 * Feedback form screen that collects an email and a description, saves both to app settings as the
 * user types, and passes them to the send screen. initViews builds the layout once and restores
 * the saved drafts. The text watcher then stores each edit and switches the clear buttons and the
 * live/disabled send button pair. Sending with an empty email first shows a confirm dialog, whose
 * listener either goes on or refocuses the email field. When the send screen returns RESULT_OK for
 * REQUEST_CODE, this form finishes too.
 */
package ru.yandex.translate.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import ru.yandex.common.core.AppSettings;
import ru.yandex.translate.R;
import ru.yandex.translate.ui.ConfirmDialog;
import ru.yandex.translate.ui.DialogTexts;
import ru.yandex.translate.ui.ConfirmDialogListener;
import ru.yandex.translate.ui.HeaderAB;

import unnamed.StatsLogger;

public class FeedbackFormActivity extends BaseActivity implements TextWatcher, View.OnClickListener {

    /**
     * Request code used to start the send screen; onActivityResult closes this form only when this
     * code comes back with RESULT_OK.
     */
    public static final Integer REQUEST_CODE = 124;

    private RelativeLayout layout;
    /**
     * Package-private so the dialog listener and its delayed keyboard runnable can reach the email
     * field.
     */
    EditText emailEditText;
    private EditText descriptionEditText;
    private Button sendButton;
    /**
     * Send is shown as one of two buttons, the live one or a separate disabled one, and
     * updateSendButton keeps exactly one of them visible.
     */
    private Button disabledSendButton;
    private ImageButton clearEmailButton;
    private ImageButton clearDescriptionButton;


    /**
     * Created by the field initializer, so it refers to this activity from construction on.
     */
    private ConfirmDialogListener dialogListener = new FeedbackFormActivity$1(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first because it inflates the layout that setContentView then
        // attaches.
        initViews();
        setContentView(layout);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsLogger.logFeedbackOpened();
    }

    @Override
    public void finish() {
        super.finish();
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            // On releases before Lollipop, a custom exit animation is applied after finishing.
            overridePendingTransition(2131034147, 2131034129);
        }
    }

    void initViews() {
        // Inflated with a null parent and kept in a field, so onConfigurationChanged can attach
        // the same view tree again.
        layout = (RelativeLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                2130968623, null);
        HeaderAB ab = (HeaderAB) layout.findViewById(R.id.header_back_ab);
        ab.setTitleText(getString(2131427506));

        emailEditText = (EditText) layout.findViewById(R.id.email);
        emailEditText.setText(AppSettings.getFeedbackEmail());
        emailEditText.addTextChangedListener(this);

        clearEmailButton = (ImageButton) layout.findViewById(R.id.email_clear_button);
        clearEmailButton.setOnClickListener(this);

        descriptionEditText = (EditText) layout.findViewById(R.id.description);
        descriptionEditText.setText(AppSettings.getFeedbackDescription());
        descriptionEditText.addTextChangedListener(this);

        clearDescriptionButton = (ImageButton) layout.findViewById(R.id.description_clear_button);
        clearDescriptionButton.setOnClickListener(this);

        sendButton = (Button) layout.findViewById(R.id.send_button);
        sendButton.setOnClickListener(this);
        disabledSendButton = (Button) layout.findViewById(R.id.send_button_disabled);

        // Button states come from the saved drafts. Send is enabled only when the saved
        // description is non-null and has non-whitespace text, so a description of three spaces
        // keeps the disabled button shown.
        updateClearButton(AppSettings.getFeedbackEmail(), true);
        updateClearButton(AppSettings.getFeedbackDescription(), false);
        updateSendButton(AppSettings.getFeedbackDescription() != null
                && AppSettings.getFeedbackDescription().trim().length() > 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Attaching the existing layout again keeps the typed text and button states, since no
        // views are rebuilt.
        setContentView(layout);
    }

    /**
     * Called directly or from the dialog's confirm path. The current field text, not the saved
     * settings, is passed as the email and description extras.
     */
    final void openSendScreen() {
        Intent intent = new Intent(this, FeedbackSendActivity.class);
        intent.putExtra("email", emailEditText.getText().toString());
        intent.putExtra("description", descriptionEditText.getText().toString());
        setResult(RESULT_OK, intent);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both checks are required, so a send screen that returns any other result leaves the form
        // open.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.email_clear_button:
                clearEmail();
                break;
            case R.id.description_clear_button:
                clearDescription();
                break;
            case R.id.send_button:
                onSendClicked();
                break;
        }
    }

    private void clearEmail() {
        // The setting is cleared here directly, because the text watcher only saves the currently
        // focused field.
        emailEditText.setText("");
        AppSettings.setFeedbackEmail("");
        clearEmailButton.setVisibility(View.GONE);
    }

    private void clearDescription() {
        descriptionEditText.setText("");
        AppSettings.setFeedbackDescription("");
        clearDescriptionButton.setVisibility(View.GONE);
        updateSendButton(false);
    }

    private void onSendClicked() {
        // An empty email does not block sending: the dialog lets the user go on without one or
        // return to the field.
        if (android.text.TextUtils.isEmpty(emailEditText.getText())) {
            DialogTexts dialog = new DialogTexts(getString(2131427501), getString(2131427499),
                            getString(2131427500), getString(2131427502));
            new ConfirmDialog(this, dialogListener, dialog).show();
        } else {
            openSendScreen();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // ignored
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // ignored
    }

    @Override
    public void afterTextChanged(Editable s) {
        // One watcher serves both fields, so the focused view decides which one changed. If no
        // view has focus, nothing is saved.
        EditText edit = (EditText) getCurrentFocus();
        if (edit != null) {
            CharSequence text = edit.getText();
            if (text != null) {
                switch (edit.getId()) {
                    case R.id.email:
                        AppSettings.setFeedbackEmail(text.toString());
                        updateClearButton(text.toString(), true);
                        break;
                    case R.id.description:
                        AppSettings.setFeedbackDescription(text.toString());
                        // Uses the trimmed text, so " a " enables send and " " does not.
                        updateSendButton(text.toString().trim().length() > 0);
                        updateClearButton(text.toString(), false);
                        break;
                }
            }
        }
    }

    /**
     * Shows the matching clear button for any non-empty text, even whitespace only, and hides it
     * for null or empty text. isEmail picks the email button; otherwise the description button is
     * used.
     */
    public void updateClearButton(String text, boolean isEmail) {
        if (text != null && text.length() != 0) {
            if (isEmail) {
                clearEmailButton.setVisibility(View.VISIBLE);
            } else {
                clearDescriptionButton.setVisibility(View.VISIBLE);
            }
        } else {
            if (isEmail) {
                clearEmailButton.setVisibility(View.GONE);
            } else {
                clearDescriptionButton.setVisibility(View.GONE);
            }
        }
    }

    private void updateSendButton(boolean enable) {
        if (enable) {
            sendButton.setVisibility(View.VISIBLE);
            disabledSendButton.setVisibility(View.GONE);
        } else {
            sendButton.setVisibility(View.GONE);
            disabledSendButton.setVisibility(View.VISIBLE);
        }
    }
}
