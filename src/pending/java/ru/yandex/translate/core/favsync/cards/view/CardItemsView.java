/*
 * Drives the card-learning screen. It binds its widgets with ButterKnife, creates a
 * CardItemPresenter that calls back through ICardLearnView, and switches among four containers
 * (cards, empty, already learned, progress) according to the callback received. Swipes on the
 * SwipeFlingAdapterView go through a fling listener: it removes the top card, reports the record
 * to the presenter as accepted or rejected, recolors the arrows while a card is dragged, and asks
 * for the progress summary when no items remain. destroy cancels the spinner, releases the
 * bindings and dialog, and finishes the presenter.
 */
package ru.yandex.translate.core.favsync.cards.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import java.util.List;
import java.util.Locale;

import ru.yandex.common.utils.Log;
import ru.yandex.common.utils.StaticHandler;
import ru.yandex.translate.R;
import ru.yandex.translate.core.ProgressBarDebouncer;
import ru.yandex.translate.core.favsync.cards.model.LearnProgress;
import ru.yandex.translate.core.favsync.cards.presenter.CardItemPresenter;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.ui.widgets.YaAlertDialog;
import ru.yandex.translate.utils.DialogHelper;
import ru.yandex.translate.views.ICardLearnView;

public class CardItemsView implements CardAdapter.SpeakerViewListener, ICardLearnView {
    @BindView(R.id.pb_cards_loading)
    ProgressBar progressBar;
    @BindView(R.id.fl_cards_empty)
    LinearLayout emptyFavContainer;
    @BindView(R.id.fl_cards_already_learn)
    LinearLayout alreadyLearnContainer;
    @BindView(R.id.ll_cards_play_container)
    View cardPlayContainer;

    @BindView(R.id.ll_cards_progress_container)
    LinearLayout progressContainer;
    @BindView(R.id.pb_card_items_progress_learn)
    ProgressBar progressBarLearn;
    @BindView(R.id.tv_card_items_progress_learn)
    TextView progressTvLearn;

    @BindView(R.id.sfav_words_card_container)
    SwipeFlingAdapterView swipeCardContainer;
    @BindView(R.id.iv_remember_arrow)
    ImageView ivRememberArrow;
    @BindView(R.id.tv_remember_title)
    TextView tvRememberTitle;

    @BindView(R.id.iv_forget_arrow)
    ImageView ivForgetArrow;
    @BindView(R.id.tv_forget_title)
    TextView tvForgetTitle;

    private final Context context;
    /**
     * Null until the first showCards; created then and reused afterwards.
     */
    CardAdapter cardAdapter;
    final CardItemPresenter presenter;

    private Unbinder unbinder;
    /**
     * Its runnable makes the loading spinner visible when the scheduled run fires; cancel is used
     * wherever the spinner must stay hidden.
     */
    private final ProgressBarDebouncer progressDebouncer;
    private YaAlertDialog dialog;
    private final StaticHandler handler;

    public CardItemsView(View v, long collectionId) {
        // Binding comes first so every view field is set before the presenter can call back.
        unbinder = ButterKnife.bind(this, v);
        context = v.getContext();
        handler = new StaticHandler(Looper.getMainLooper());
        presenter = new CardItemPresenter(this, collectionId);
        // The debouncer must exist before presenter.reset below, because reset calls showLoading,
        // which schedules it.
        progressDebouncer = new ProgressBarDebouncer(handler, new Runnable() {
            @Override
            public void run() {
                setProgressVisible(true);
            }
        });
        presenter.reset();
    }

    /**
     * Schedules the debouncer; showLoading is its only caller.
     */
    private void cancelDebounce() {
        progressDebouncer.schedule();
    }
    /**
     * Any pending run is cancelled before the spinner is hidden, so a scheduled runnable cannot
     * show it again afterwards.
     */
    private void hideProgress2() {
        progressDebouncer.cancel();
        setProgressVisible(false);
    }
    private void setProgressVisible(boolean visible) {
        // INVISIBLE keeps the spinner's layout space, so hiding it does not shift the other views.
        progressBar.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private void showCards2(List<CollectionRecord> collectionRecords) {
        // A new adapter is built only when none exists or the container has no adapter; otherwise
        // the records are swapped in place.
        if (cardAdapter != null && swipeCardContainer.getAdapter() != null) {
            cardAdapter.replaceAll(collectionRecords);
        } else {
            createCardAdapter(collectionRecords);
        }
    }

    private void createCardAdapter(List<CollectionRecord> collectionRecords) {
        cardAdapter = new CardAdapter(context, collectionRecords, this);
        swipeCardContainer.setAdapter(cardAdapter);
        swipeCardContainer.setFlingListener(new SwipeFlingAdapterView.onFlingListener() {
            @Override
            public void a() {
                // Drops the first record so the next card moves to the top.
                cardAdapter.removeTopCard();
            }

            @Override
            public void a(Object dataObject) {
                // The arrows are reset before the null check, so even a null record clears the
                // drag highlight.
                resetArrows();
                final CollectionRecord collectionRecord = (CollectionRecord) dataObject;
                if (collectionRecord == null) {
                    return;
                }
                // A record passed to a(Object) counts as accepted and one passed to b(Object)
                // counts as rejected.
                presenter.onAccept(collectionRecord);
            }

            @Override
            public void b(Object dataObject) {
                resetArrows();
                final CollectionRecord collectionRecord = (CollectionRecord) dataObject;
                if (collectionRecord == null) {
                    return;
                }
                presenter.onReject(collectionRecord);
            }

            @Override
            public void a(int itemsInAdapter) {
                // Reaching zero items requests the progress summary; any other count is ignored.
                if (itemsInAdapter == 0) {
                    loadProgress();
                }
            }

            @Override
            public void a(float dragPercent) {
                Log.verbose("MOVE " + (dragPercent < 0 ? "LEFT" : "RIGHT") + " " + dragPercent);
                // A drag of exactly zero resets both arrows. Otherwise the top card listener
                // decides: a() leads to the forget highlight, b() to the remember highlight, and
                // neither to a reset.
                if (dragPercent == 0) {
                    resetArrows();
                } else {
                    if (swipeCardContainer.getTopCardListener().a()) {
                        highlightForget();
                    } else if (swipeCardContainer.getTopCardListener().b()) {
                        highlightRemember();
                    } else {
                        resetArrows();
                    }
                }
            }
        });
        swipeCardContainer.setOnItemClickListener(new SwipeFlingAdapterView.OnItemClickListener() {
            @Override
            public void a(int itemPosition, Object dataObject) {
                // A tap on any card stops speech through the presenter and flips the top card's
                // arrows.
                presenter.startLearning();
                cardAdapter.playArrowAnimations();
            }
        });
        cardAdapter.notifyDataSetChanged();
    }

    /**
     * The remember arrow and title turn green while the forget side returns to its default icon
     * and grey text; highlightForget mirrors this in red.
     */
    void highlightRemember() {
        ivRememberArrow.setImageResource(R.drawable.ic_arrow_forward_green);
        ivForgetArrow.setImageResource(R.drawable.ic_arrow_back_black);
        tvRememberTitle.setTextColor(ContextCompat.getColor(context, R.color.green));
        tvForgetTitle.setTextColor(ContextCompat.getColor(context, R.color.fav_sync_grey_text));
    }

    void highlightForget() {
        ivForgetArrow.setImageResource(R.drawable.ic_arrow_back_red);
        ivRememberArrow.setImageResource(R.drawable.ic_arrow_forward_black);
        tvForgetTitle.setTextColor(ContextCompat.getColor(context, R.color.red));
        tvRememberTitle.setTextColor(ContextCompat.getColor(context, R.color.fav_sync_grey_text));
    }

    void resetArrows() {
        ivForgetArrow.setImageResource(R.drawable.ic_arrow_back_black);
        ivRememberArrow.setImageResource(R.drawable.ic_arrow_forward_black);
        tvRememberTitle.setTextColor(ContextCompat.getColor(context, R.color.fav_sync_grey_text));
        tvForgetTitle.setTextColor(ContextCompat.getColor(context, R.color.fav_sync_grey_text));
    }

    @Override
    public void showCards(List<CollectionRecord> collectionRecords) {
        // showCards, hideProgress, onSessionFinished and showProgress each set all four
        // containers, so exactly one of them is visible after any of these calls.
        cardPlayContainer.setVisibility(View.VISIBLE);
        alreadyLearnContainer.setVisibility(View.GONE);
        emptyFavContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        showCards2(collectionRecords);
    }

    @Override
    public void showLoading() {
        cancelDebounce();
    }


    @Override
    public void showEmpty() {
        hideProgress2();
    }

    void loadProgress() {
        presenter.showProgress();
    }

    /**
     * Shows the empty-collection container; the presenter calls this when the model returns a null
     * list.
     */
    @Override
    public void hideProgress() {
        cardPlayContainer.setVisibility(View.GONE);
        alreadyLearnContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
        emptyFavContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onSessionFinished() {
        cardPlayContainer.setVisibility(View.GONE);
        alreadyLearnContainer.setVisibility(View.VISIBLE);
        emptyFavContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.GONE);
    }

    /**
     * Restarts directly, without the confirmation dialog that onRetry shows.
     */
    public void logResetProgress() {
        Log.debug("DEBUG", "resetProgress");
        presenter.restartLearning();
    }

    @Override
    public void onRetry() {
        showResetDialog();
    }

    private void showResetDialog() {
        // Only a yes answer deletes and reloads the cards. The dialog is kept in a field so
        // destroy can dismiss it.
        dialog = DialogHelper.createResetProgressDialog(context, new YaAlertDialog.DialogYNHandler() {
            @Override
            public void onNo(YaAlertDialog dialog) {}

            @Override
            public void onYes() {
                presenter.restartLearning();
            }
        });
        dialog.show();
    }

    @OnClick(R.id.btn_cards_retry_learn)
    void onClickRetryLearn() {
        presenter.retryLearning();
    }

    @OnClick(R.id.btn_cards_reset_progress)
    void onClickResetProgress() {
        presenter.resetProgress();
    }

    @OnClick(R.id.btn_cards_reject)
    void onClickReject() {
        Log.debug("DEBUG", "rejectBtn");
        // The forget side is highlighted only when the top card listener's e() returns true.
        if (swipeCardContainer.getTopCardListener().e()) {
            highlightForget();
        }
    }

    @OnClick(R.id.btn_cards_accept)
    void onClickAccept() {
        Log.debug("DEBUG", "acceptBtn");
        if (swipeCardContainer.getTopCardListener().f()) {
            highlightRemember();
        }
    }

    public void destroy() {
        // The spinner is hidden before unbinding because setProgressVisible uses progressBar,
        // which unbind clears. Cancelling also stops a scheduled runnable from reaching that field
        // later.
        hideProgress2();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        // The presenter is finished last, after the UI is torn down, which stops speech and
        // releases the model.
        presenter.finishLearning();
    }

    @Override
    public void onSpeakerClick(ViewHolder viewHolder) {
        // Passes the tapped holder's text item and TTS listener to the presenter, which forwards
        // both to the model.
        presenter.speak(viewHolder.getTextItem(), viewHolder.getTtsListener());
    }


    @Override
    public void showProgress(LearnProgress progress) {
        cardPlayContainer.setVisibility(View.GONE);
        emptyFavContainer.setVisibility(View.GONE);
        alreadyLearnContainer.setVisibility(View.GONE);
        progressContainer.setVisibility(View.VISIBLE);

        // With 3 learned of 5 the text reads 3/5 and the bar gets 60. A total of 0 makes the
        // division NaN, which the int cast turns into 0.
        int total = progress.getTotal();

        String text = String.format(Locale.US, "%d/%d", progress.getLearned(), total);
        progressTvLearn.setText(text);
        setSecondaryProgress((int) (((float) progress.getLearned() / (float) total) * 100));
    }

    public void setSecondaryProgress(int progress) {
        // Each call animates the secondary progress from 0 to the target over 100 ms, so repeated
        // calls restart from empty.
        ObjectAnimator progressAnimator = ObjectAnimator.ofInt(progressBarLearn, "secondaryProgress", 0, progress);
        progressAnimator.setDuration(100);
        progressAnimator.setInterpolator(new DecelerateInterpolator());
        progressAnimator.start();
    }
}
