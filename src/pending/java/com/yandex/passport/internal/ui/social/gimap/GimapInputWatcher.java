/*
 * Text watcher shared by two login forms, where actionType chooses the form. For type 0, each text
 * change clears the field's error and calls onLoginChanged on the GimapEmailFragment host. For any
 * other type the host is a MailLoginFragment: the field's error is cleared, the login is read and
 * trimmed, the password is read, and the sign-in button is enabled only when both are non-empty.
 * The before and after callbacks route to private helpers by the same type.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.yandex.passport.internal.ui.base.BasePassportFragment;
import com.yandex.passport.internal.ui.social.mail.MailLoginFragment;
import com.yandex.passport.internal.widget.InputFieldView;

import kotlin.jvm.internal.Intrinsics;

public final class GimapInputWatcher implements TextWatcher {
    public final byte actionType;
    public final BasePassportFragment host;
    public final InputFieldView inputField;

    public GimapInputWatcher(BasePassportFragment host, InputFieldView inputField, byte actionType) {
        this.actionType = actionType;
        this.host = host;
        this.inputField = inputField;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        switch (this.actionType) {
            case 0:
                normalizeEditable(s);
                break;
            default:
                validateEditable(s);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (this.actionType) {
            case 0:
                onTextChangeCount(start, count, after, s);
                break;
            default:
                onTextBeforeChange(start, count, after, s);
        }
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.actionType) {
            case 0:
                InputFieldView inputFieldView = this.inputField;
                inputFieldView.hideError();
                // The host must be a GimapEmailFragment for type 0, or this cast throws
                // ClassCastException.
                GimapEmailFragment imapEmailFragment = (GimapEmailFragment) this.host;
                int code = GimapEmailFragment.FRAGMENT_ID;
                imapEmailFragment.onLoginChanged();
            break;
            default:
                InputFieldView mailGIMAPFragment = this.inputField;
                mailGIMAPFragment.hideError();
                // Any non-zero type needs a MailLoginFragment host for this cast to succeed.
                MailLoginFragment mailFragment = (MailLoginFragment) this.host;
                InputFieldView mailInputConfig = mailFragment.loginInput;
                String login = (mailInputConfig == null ? null : mailInputConfig).getEditText().getText().toString();
                int length = login.length() - 1;
                int i = 0;
                boolean startFound = false;
                boolean flag = false;

                // Trim characters <= ' ' from both ends of the login.
                while (i <= length) {
                    // The loop first moves i forward past leading characters with code 32 or
                    // below, then moves length back past trailing ones; for " ab ", i stops at 1,
                    // length drops from 3 to 2, and the result is "ab".
                    int index = !startFound ? i : length;
                    boolean isReachedEnd = Intrinsics.compare(login.charAt(index), 32) <= 0;
                    if (!startFound) {
                        if (!isReachedEnd) {
                            startFound = true;
                        } else {
                            ++i;
                        }
                    } else {
                        if (!isReachedEnd) {
                            break;
                        }
                        --length;
                    }
                }
                // An all-blank login such as "  " ends with i at 2 and length at 1, so
                // subSequence(2, 2) yields an empty string; an empty login skips the loop and
                // gives subSequence(0, 0).
                login = login.subSequence(i, length + 1).toString();
                InputFieldView password = mailFragment.passwordInput;
                String passwordStr = (password == null ? null : password).getEditText().getText().toString();
                // Only the login is trimmed, so a password made of spaces still counts as filled
                // in.
                if (login.length() == 0 || passwordStr.length() == 0) {
                    flag = true;
                }
                // flag stays false unless one field is empty, so the button is enabled exactly
                // when both fields have content.
                View mailButton = mailFragment.signInButton;
                (mailButton != null ? mailButton : null).setEnabled(!flag);
        }
    }

    private final void validateEditable(Editable editable) {
    }

    private final void normalizeEditable(Editable editable) {
    }

    private final void onTextBeforeChange(int start, int count, int after, CharSequence s) {
    }

    private final void onTextChangeCount(int start, int count, int after, CharSequence s) {
    }
}
