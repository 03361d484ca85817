/*
 * Binds FeedbackFormActivity to its inflated layout. Seven views are written into the activity's
 * fields. Three of them also get debouncing click listeners: send calls onClickSendBtn, and the
 * two clear buttons call onClickClearEmail and onClickClearDesc. unbind nulls every field,
 * detaches those three listeners and clears target, so a second unbind throws.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.TintCompatImageButton;
import ru.yandex.translate.ui.widgets.YaToolBar;

public class FeedbackFormActivity_ViewBinding<T extends FeedbackFormActivity> implements Unbinder {
    protected T target;

    /**
     * These views are kept only so unbind can remove their listeners.
     */
    private View sendEnabledView;

    private View clearEmailView;

    private View clearDescriptionView;

    public FeedbackFormActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.header = Utils.findRequiredViewAsType(source, R.id.layout_tool_bar, "field 'header'", YaToolBar.class);
        target.etEmail = Utils.findRequiredViewAsType(source, R.id.feedback_user_email, "field 'etEmail'", EditText.class);
        target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.feedback_message, "field 'etProblemDescription'", EditText.class);
        // One lookup serves both the field and the click handler, so the description names both in
        // case the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_send_enabled, "field 'btnSendEnabled' and method 'onClickSendBtn'");
        // castView checks that the found view really is a Button before it is stored.
        target.btnSendEnabled = Utils.castView(view, R.id.btn_send_enabled, "field 'btnSendEnabled'", Button.class);
        sendEnabledView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickSendBtn();
            }
        });
        // The disabled button is bound as a field only and gets no listener, so tapping it does
        // nothing.
        target.btnSendDisabled = Utils.findRequiredViewAsType(source, R.id.btn_send_disabled, "field 'btnSendDisabled'", Button.class);
        view = Utils.findRequiredView(source, R.id.ib_clear_email, "field 'ibClearEmail' and method 'onClickClearEmail'");
        target.ibClearEmail = Utils.castView(view, R.id.ib_clear_email, "field 'ibClearEmail'", TintCompatImageButton.class);
        clearEmailView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClearEmail();
            }
        });
        view = Utils.findRequiredView(source, R.id.ib_clear_desc, "field 'ibClearDescription' and method 'onClickClearDesc'");
        target.ibClearDescription = Utils.castView(view, R.id.ib_clear_desc, "field 'ibClearDescription'", TintCompatImageButton.class);
        clearDescriptionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickClearDesc();
            }
        });
    }

    @Override
    public void unbind() {
        T target = this.target;
        // target is nulled at the end of unbind, so a repeat call lands here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.header = null;
        target.etEmail = null;
        target.etProblemDescription = null;
        target.btnSendEnabled = null;
        target.btnSendDisabled = null;
        target.ibClearEmail = null;
        target.ibClearDescription = null;

        // Listeners are detached before the references are dropped, so a click after unbinding
        // cannot reach the activity.
        sendEnabledView.setOnClickListener(null);
        sendEnabledView = null;
        clearEmailView.setOnClickListener(null);
        clearEmailView = null;
        clearDescriptionView.setOnClickListener(null);
        clearDescriptionView = null;

        this.target = null;
    }
}
