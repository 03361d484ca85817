/*
 * Shows the progress and result of sending feedback. onCreate binds the views, then hands the
 * launching Intent to the presenter, which drives the screen through the view callbacks.
 * clearFeedbackForm shows the in-progress state, hideSendProgress the success state, and
 * showSendError the failure state with a retry button. The success and error callbacks post their
 * changes to a main-looper handler, so they may be called from any thread. clearFeedbackForm
 * changes views directly and needs the UI thread.
 */
package ru.yandex.translate.ui.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import androidx.appcompat.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ru.yandex.common.utils.StaticHandler;
import ru.yandex.translate.R;
import ru.yandex.translate.core.FlowController;
import ru.yandex.translate.presenters.FeedbackSendPresenter;
import ru.yandex.translate.ui.widgets.YaToolBar;
import ru.yandex.translate.views.IFeedbackSendView;

public class FeedbackSendActivity extends BaseAppCompatActivity implements IFeedbackSendView {

    @BindView(R.id.header)
    YaToolBar header;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ibSuccess)
    AppCompatImageButton ibSuccess;
    @BindView(R.id.ibError)
    AppCompatImageButton ibError;
    @BindView(R.id.btnMain)
    Button btnMain;
    @BindView(R.id.btnTry)
    Button btnTry;
    @BindView(R.id.tvSendStatus)
    TextView tvSendStatus;
    @BindView(R.id.tvSendDetails)
    TextView tvSendDetails;

    /**
     * Bound to the main looper, so posted runnables run on the UI thread whichever thread posts
     * them.
     */
    private final StaticHandler handler = new StaticHandler(Looper.getMainLooper());
    final FeedbackSendPresenter presenter = new FeedbackSendPresenter(this);

    @Override
    public void showFeedbackForm() {
        // Closing this screen returns to the feedback form that started it.
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();

        // Runs after setupViews, so the presenter can already update the bound views.
        presenter.handleIntent(getIntent());
    }

    void setupViews() {
        setContentView(R.layout.activity_feedback_send);
        ButterKnife.bind(this);

        header.setTitleText(getString(R.string.label_feedback));
        header.setOnClickBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @OnClick
    public void onClickCancel() {
        // The main button becomes Cancel on error; tapping it hands control to the presenter.
        presenter.onDismissed();
    }

    @OnClick
    public void onClickRetry() {
        presenter.resendFeedback();
    }

    @Override
    public void showSendSuccess() {
        // Success is finished through the presenter, which is given this activity to finish with a
        // result.
        presenter.finishWithResult(this);
    }

    public void setStatusText(String message) {
        tvSendStatus.setText(message);
    }

    public void setDetailsText(String details) {
        tvSendDetails.setText(details);
    }

    public void setMainButtonText(String text) {
        btnMain.setText(text);
    }

    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showSuccessIcon() {
        ibSuccess.setVisibility(View.VISIBLE);
    }

    public void showErrorIcon() {
        ibError.setVisibility(View.VISIBLE);
    }

    public void hideErrorIcon() {
        ibError.setVisibility(View.GONE);
    }

    public void showRetryButton() {
        btnTry.setVisibility(View.VISIBLE);
    }

    public void hideRetryButton() {
        btnTry.setVisibility(View.GONE);
    }

    public void hideMainButton() {
        btnMain.setVisibility(View.GONE);
    }

    @Override
    public void showSendError() {
        // Posted because the presenter may report failure from a non-UI thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                showErrorIcon();
                showRetryButton();
                setMainButtonText(getString(R.string.button_cancel));
                setStatusText(getString(R.string.feedback_send_error));
                setDetailsText(getString(R.string.feedback_send_try_later));
            }
        });
    }

    @Override
    public void clearFeedbackForm() {
        // Undoes a previous error state, e.g. after Retry it hides the error icon and retry button
        // and shows the progress bar again.
        hideErrorIcon();
        hideRetryButton();
        showProgress();
        setStatusText(getString(R.string.feedback_send_process));
        setDetailsText(getString(R.string.feedback_send_wait));
    }

    @Override
    public void hideSendProgress() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                showSuccessIcon();
                // Made visible explicitly because hideMainButton may have hidden it earlier.
                btnMain.setVisibility(View.VISIBLE);
                setMainButtonText(getString(R.string.button_send_success));
                setStatusText(getString(R.string.feedback_send_success));
                setDetailsText(getString(R.string.feedback_thanks));
            }
        });
    }
}
