/*
 * Error panel with a title, a message and a retry button, which keeps its title, message and
 * visibility across state save and restore through Icepick. setError fills in the fields and shows
 * the panel. updateViews copies the fields into the text views and applies the visibility flag,
 * and it hides the panel when the views are missing or both texts are blank. A retry click goes to
 * the listener set through setRetryListener.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import icepick.Icepick;
import icepick.State;

import ru.yandex.common.models.IYaError;
import ru.yandex.common.utils.Log;
import ru.yandex.mt.android.utils.StringUtils;
import ru.yandex.translate.R;

public class TrErrorView extends RelativeLayout implements View.OnClickListener {

    /**
     * Package-private, so the state saver class in this package can read and write these fields
     * directly.
     */
    @State
    String title;
    @State
    String message;
    @State
    boolean isErrorVisible = false;
    private TextView titleView;
    private TextView messageView;
    private Button retryButton;
    private OnClickListener retryListener;

    public TrErrorView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupLayout(context);
    }

    public TrErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context);
    }

    public TrErrorView(Context context) {
        super(context);
        setupLayout(context);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return Icepick.saveInstanceState(this, super.onSaveInstanceState());
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Icepick unwraps its bundle first and fills in the fields, and the parent state it
        // returns goes to super. updateViews then shows the restored values.
        super.onRestoreInstanceState(Icepick.restoreInstanceState(this, state));
        updateViews();
    }

    public void setRetryListener(OnClickListener retryListener) {
        this.retryListener = retryListener;
    }

    void setupLayout(Context context) {
        final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.widget_error_view, this, true);

        titleView = (TextView) findViewById(R.id.tr_error_view_title);
        messageView = (TextView) findViewById(R.id.tr_error_view_message);
        retryButton = (Button) findViewById(R.id.tr_error_view_btn_retry);

        retryButton.setOnClickListener(this);

        // In the layout editor the view stays as inflated and updateViews is skipped.
        if (isInEditMode()) {
            return;
        }

        updateViews();
    }

    private void updateViews() {
        // If the views have not been found yet, the panel is hidden.
        if (titleView == null || messageView == null) {
            hideError();
            return;
        }

        if (StringUtils.isBlank(message) && StringUtils.isBlank(title)) {
            hideError();
            return;
        }

        titleView.setText(title);
        messageView.setText(message);

        if (isErrorVisible) {
            showError();
        } else {
            hideError();
        }
    }

    private void showRetryButton() {
        retryButton.setVisibility(VISIBLE);
    }

    private void hideRetryButton() {
        retryButton.setVisibility(GONE);
    }

    public void setError(IYaError error, boolean showRetryButton) {
        // A null error only hides the panel; the retry button's visibility and the stored texts
        // stay as they were.
        if (error == null) {
            hideError();
            return;
        }
        if (showRetryButton) {
            showRetryButton();
        } else {
            hideRetryButton();
        }
        // A null or empty title falls back to the common_error string resource. The message is
        // used as it comes, with no fallback.
        if (error.getTitle(getContext()) == null || error.getTitle(getContext()).isEmpty()) {
            title = getContext().getString(R.string.common_error);
        } else {
            title = error.getTitle(getContext());
        }
        message = error.getMessage(getContext());
        isErrorVisible = true;
        updateViews();
    }

    private void showError() {
        isErrorVisible = true;
        setVisibility(VISIBLE);
        Log.d("Error view is visible!");
    }

    public void hideError() {
        isErrorVisible = false;
        setVisibility(GONE);
        Log.d("Error view is hidden!");
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tr_error_view_btn_retry && retryListener != null) {
            retryListener.onClick(view);
        }
    }
}
