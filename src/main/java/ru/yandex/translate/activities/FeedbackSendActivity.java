/*
 * Send screen that takes the email and description extras, asks the presenter to send them, and
 * shows progress, success or failure. The presenter reports back through the view callbacks.
 * onSendStarted updates views directly, while success and failure are posted to a main-looper
 * handler, so those views change on the main thread whichever thread calls. The close button and
 * the back action both report RESULT_OK and finish, which also closes the form that started this
 * screen. Retry sends the stored values again.
 */
package ru.yandex.translate.activities;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.HeaderAB;

import unnamed.FeedbackPresenter;
import unnamed.FeedbackView;
import android.os.Handler;

public class FeedbackSendActivity extends BaseActivity
        implements View.OnClickListener, FeedbackView {

    private RelativeLayout layout;
    private TextView messageView;
    private TextView subtitleView;
    private ImageButton leftButton;
    private ImageButton rightButton;
    private ProgressBar progressBar;
    private Button sendButton;
    private Button retryButton;
    private String email;
    private String description;
    /**
     * Bound to the main looper, so the success and failure runnables always run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private FeedbackPresenter presenter = new FeedbackPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        setContentView(layout);

        Bundle b = getIntent().getExtras();
        // Without extras no send starts, and the screen stays in its freshly inflated state.
        if (b != null) {
            email = b.getString("email");
            description = b.getString("description");

            // Kept in fields so retry can send the same values again; either may be null if its
            // extra is missing.
            presenter.send(email, description);
        }
    }

    void initViews() {
        layout = (RelativeLayout) ((LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(
                2130968624, null);

        HeaderAB ab = (HeaderAB) layout.findViewById(R.id.header_back_ab);
        ab.setTitleText(getString(2131427506));
        ab.setOnClickBackListener(new FeedbackSendActivity$1(this));

        messageView = (TextView) layout.findViewById(R.id.message);
        subtitleView = (TextView) layout.findViewById(R.id.subtitle);

        progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);

        rightButton = (ImageButton) layout.findViewById(R.id.right_button);
        leftButton = (ImageButton) layout.findViewById(R.id.left_button);

        // The view with id close_button is held as sendButton; its click closes the screen through
        // sendFeedback and does not send anything.
        sendButton = (Button) layout.findViewById(R.id.close_button);
        sendButton.setOnClickListener(this);
        retryButton = (Button) layout.findViewById(R.id.retry_button);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setContentView(layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_button:
                sendFeedback();
                break;
            case R.id.retry_button:
                presenter.send(email, description);
                break;
        }
    }

    /**
     * Tells the presenter before setting RESULT_OK, so the form that started this screen finishes
     * when this one does.
     */
    private void sendFeedback() {
        presenter.onClose();

        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    public void setMessage(String text) {
        messageView.setText(text);
    }

    public void setSubtitle(String text) {
        subtitleView.setText(text);
    }

    public void setButtonText(String text) {
        sendButton.setText(text);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showLeftButton() {
        leftButton.setVisibility(View.VISIBLE);
    }

    public void showRightButton() {
        rightButton.setVisibility(View.VISIBLE);
    }

    public void hideRightButton() {
        rightButton.setVisibility(View.GONE);
    }

    public void showRetryButton() {
        retryButton.setVisibility(View.VISIBLE);
    }

    public void hideRetryButton() {
        retryButton.setVisibility(View.GONE);
    }

    public void hideSendButton() {
        sendButton.setVisibility(View.GONE);
    }

    @Override
    public void onSendFailed() {
        mainHandler.post(new FeedbackSendActivity$2(this));
    }

    @Override
    public void onSendStarted() {
        // Runs on the caller's thread, unlike success and failure, which are posted.
        hideRightButton();
        hideRetryButton();
        showProgress();
        setMessage(getString(2131427514));
        setSubtitle(getString(2131427513));
    }

    @Override
    public void onSendSuccess() {
        mainHandler.post(new FeedbackSendActivity$3(this));
    }
}
