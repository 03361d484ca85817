/*
 * Decides when the dictionary history cards are shown. show and hide set a visible flag.
 * setRecords turns records into card items, collapses the cards and checks visibility again.
 * updateCardsVisibility acts only while the flag is set and the cards hold items. If the cards
 * reach past a pixel threshold measured from the scroll container, the decision is deferred
 * through a posted runnable; otherwise the cards are shown at once. The cards view is fetched from
 * the provider on each use rather than stored.
 */
package ru.yandex.translate.ui.controllers;

import kotlin.collections.CollectionsKt;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.mt.ui.history_suggest.history.HistoryCardItem;
import ru.yandex.mt.ui.history_suggest.history.HistoryCardsAdapter;
import ru.yandex.mt.ui.history_suggest.history.MtUiHistoryCardsView;
import unnamed.ViewUtils;
import ru.yandex.translate.R;

import unnamed.HistoryRecord;
import unnamed.HistoryViewProvider;
import unnamed.LanguageUtils;

public final class DictHistoryViewControllerImpl implements HistoryViewController {

    @NonNull
    private final HistoryViewProvider historyViewProvider;
    /**
     * Pixel size read from dimension resources; isBeyondThreshold compares the cards view's
     * distance plus height against it.
     */
    private final int scrollThreshold;

    @Nullable
    private final View contentView;

    private final Runnable updateRunnable;

    private boolean visible;

    public DictHistoryViewControllerImpl(@NonNull View rootView,
                                         @NonNull Resources resources,
                                         @NonNull HistoryViewProvider historyViewProvider,
                                         @NonNull LifecycleOwner lifecycleOwner) {

        this.historyViewProvider = historyViewProvider;

        scrollThreshold = resources.getDimensionPixelSize(
                R.dimen.dict_history_suggest_scroll_threshold);

        contentView = rootView.findViewById(R.id.scroll_container);

        // Checks the flag again when it runs, because hide may have been called between posting
        // and running. It then shows the cards only if they hold items and hides them otherwise.
        updateRunnable = new Runnable() {
            @Override
            public void run() {
                if (visible) {
                    updateCardsVisibilityForce();
                }
            }
        };

        lifecycleOwner.getLifecycle().addObserver(new OnDestroyObserver());
    }

    @Override
    public void show() {
        visible = true;
        updateCardsVisibility();
    }

    @Override
    public void setOffset(float offset) {
        getCardsView().setTranslationY(offset);
    }

    @Override
    public void refresh() {
        updateCardsVisibility();
    }

    @Override
    public void setup(@Nullable MtUiHistoryCardsView.Listener historyCardsListener) {
        getCardsView().setListener(historyCardsListener);
        getCardsView().setAdapter(new HistoryCardsAdapter());
        getCardsView().setTitle(R.string.dict_cards_history);
    }

    @Override
    public void reset() {
        getCardsView().collapse();
    }

    @Override
    public void setRecords(@NonNull List<? extends HistoryRecord> list) {
        final MtUiHistoryCardsView cardsView = historyViewProvider.getHistoryCardsView();
        // The capacity is presized to the record count, since the list is always a collection; ten
        // is only the helper's fallback.
        final List<HistoryCardItem> cards = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (final HistoryRecord record : list) {
            cards.add(toCardModel(record));
        }
        cardsView.setItems(cards);
        // Items are set first and the cards collapsed before the visibility check, so the check
        // sees the new contents.
        collapseCards();
        updateCardsVisibility();
    }

    @Override
    public void hide() {
        visible = false;
        // A runnable already posted is not removed here; it does nothing because it rechecks the
        // flag.
        ViewUtils.setVisible(getCardsView(), visible);
    }

    private void updateCardsVisibility() {
        if (!visible) {
            return;
        }

        if (getCardsView().isEmpty()) {
            return;
        }

        // Drops any deferred check that is still queued, so repeated refresh or setRecords calls
        // leave at most one pending.
        getCardsView().removeCallbacks(updateRunnable);

        if (isBeyondThreshold()) {
            getCardsView().post(updateRunnable);
        } else {
            // The emptiness check above has already passed, so the cards can be shown directly.
            ViewUtils.show(getCardsView());
        }
    }

    private void updateCardsVisibilityForce() {
        ViewUtils.setVisible(getCardsView(), !getCardsView().isEmpty());
    }

    @NonNull
    private HistoryCardItem toCardModel(@NonNull HistoryRecord record) {
        String srcLang = record.getSourceLang();
        String dstLang = record.getTargetLang();
        return new HistoryCardItem(
                record.getText(),
                record.getTranslation(),
                srcLang,
                dstLang,
                LanguageUtils.isRtlLanguage(srcLang),
                LanguageUtils.isRtlLanguage(dstLang));
    }

    private boolean isBeyondThreshold() {
        if (contentView == null) {
            return true;
        }
        // Example: distance 120 plus height 200 gives 320; against a threshold of 300 this returns
        // true, so showing is deferred by a post.
        return (
                ViewUtils.getDistance(contentView, getCardsView()) +
                        ViewUtils.getHeight(getCardsView())) > scrollThreshold;
    }

    private void collapseCards() {
        historyViewProvider.getHistoryCardsView().collapse();
    }

    @NonNull
    private MtUiHistoryCardsView getCardsView() {
        return historyViewProvider.getHistoryCardsView();
    }

    private final class OnDestroyObserver implements DefaultLifecycleObserver {

        @Override
        public void u(@NonNull LifecycleOwner owner) {
            // Removes a runnable still queued on the cards view, so it cannot run after this
            // callback.
            getCardsView().removeCallbacks(updateRunnable);
        }

        @Override
        public void y(@NonNull LifecycleOwner owner) {
            androidx.lifecycle.c.e(this, owner);
        }

        @Override
        public void a(@NonNull LifecycleOwner owner) {
            androidx.lifecycle.c.d(this, owner);
        }

        @Override
        public void o(@NonNull LifecycleOwner owner) {
            androidx.lifecycle.c.f(this, owner);
        }

        @Override
        public void c(@NonNull LifecycleOwner owner) {
            androidx.lifecycle.c.a(this, owner);
        }

        @Override
        public void f(@NonNull LifecycleOwner owner) {
            androidx.lifecycle.c.c(this, owner);
        }
    }
}
