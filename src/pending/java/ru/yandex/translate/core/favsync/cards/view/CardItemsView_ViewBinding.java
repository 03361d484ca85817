/*
 * Links CardItemsView's annotated fields and click handlers to the views under a given layout
 * root. The constructor finds each required view by id, casts it to the field's type and stores it
 * on the target, then wires four buttons to the target's click methods. unbind reverses this by
 * clearing every field and listener, and it may run only once per binding.
 */
package ru.yandex.translate.core.favsync.cards.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorentzos.flingswipe.SwipeFlingAdapterView;

import ru.yandex.translate.R;

public class CardItemsView_ViewBinding implements Unbinder {
    /**
     * Holds the bound view until unbind; null afterwards marks the binding as cleared.
     */
    private CardItemsView target;

    /**
     * The button references are kept only so unbind can detach their listeners.
     */
    private View acceptButton;
    private View rejectButton;
    private View resetProgressButton;
    private View retryLearnButton;

    public CardItemsView_ViewBinding(final CardItemsView target, View source) {
        this.target = target;

        // Each lookup fails with an error naming the quoted field if the id is missing from the
        // layout or the view has another type.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.pb_cards_loading, "field 'progressBar'", ProgressBar.class);
        target.emptyFavContainer = Utils.findRequiredViewAsType(source, R.id.fl_cards_empty, "field 'emptyFavContainer'", LinearLayout.class);
        target.alreadyLearnContainer = Utils.findRequiredViewAsType(source, R.id.fl_cards_already_learn, "field 'alreadyLearnContainer'", LinearLayout.class);
        // cardPlayContainer is declared as a plain View, so no cast is needed and findRequiredView
        // is enough.
        target.cardPlayContainer = Utils.findRequiredView(source, R.id.ll_cards_play_container, "field 'cardPlayContainer'");
        target.progressContainer = Utils.findRequiredViewAsType(source, R.id.ll_cards_progress_container, "field 'progressContainer'", LinearLayout.class);
        target.progressBarLearn = Utils.findRequiredViewAsType(source, R.id.pb_card_items_progress_learn, "field 'progressBarLearn'", ProgressBar.class);
        target.progressTvLearn = Utils.findRequiredViewAsType(source, R.id.tv_card_items_progress_learn, "field 'progressTvLearn'", TextView.class);
        target.swipeCardContainer = Utils.findRequiredViewAsType(source, R.id.sfav_words_card_container, "field 'swipeCardContainer'", SwipeFlingAdapterView.class);
        target.ivRememberArrow = Utils.findRequiredViewAsType(source, R.id.iv_remember_arrow, "field 'ivRememberArrow'", ImageView.class);
        target.tvRememberTitle = Utils.findRequiredViewAsType(source, R.id.tv_remember_title, "field 'tvRememberTitle'", TextView.class);
        target.ivForgetArrow = Utils.findRequiredViewAsType(source, R.id.iv_forget_arrow, "field 'ivForgetArrow'", ImageView.class);
        target.tvForgetTitle = Utils.findRequiredViewAsType(source, R.id.tv_forget_title, "field 'tvForgetTitle'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.btn_cards_retry_learn, "method 'onClickRetryLearn'");
        retryLearnButton = view;
        // ButterKnife's debouncing listener drops clicks that arrive too soon after a previous
        // one, so a double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRetryLearn();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cards_reset_progress, "method 'onClickResetProgress'");
        resetProgressButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickResetProgress();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cards_reject, "method 'onClickReject'");
        rejectButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickReject();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_cards_accept, "method 'onClickAccept'");
        acceptButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickAccept();
            }
        });
    }

    @Override
    public void unbind() {
        CardItemsView target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The binding is marked as cleared first; the local copy keeps the target reachable while
        // its fields are nulled.
        this.target = null;
        target.progressBar = null;
        target.emptyFavContainer = null;
        target.alreadyLearnContainer = null;
        target.cardPlayContainer = null;
        target.progressContainer = null;
        target.progressBarLearn = null;
        target.progressTvLearn = null;
        target.swipeCardContainer = null;
        target.ivRememberArrow = null;
        target.tvRememberTitle = null;
        target.ivForgetArrow = null;
        target.tvForgetTitle = null;
        // The listeners are detached so the buttons no longer reference the target after
        // unbinding.
        retryLearnButton.setOnClickListener(null);
        retryLearnButton = null;
        resetProgressButton.setOnClickListener(null);
        resetProgressButton = null;
        rejectButton.setOnClickListener(null);
        rejectButton = null;
        acceptButton.setOnClickListener(null);
        acceptButton = null;
    }
}
