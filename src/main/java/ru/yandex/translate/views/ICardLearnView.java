/*
 * Declares a card-learning view that accepts either a list of CollectionRecord cards or a
 * LearnProgress to show, plus void signals for empty, loading, finished and retry states; no
 * method returns a value.
 */
package ru.yandex.translate.views;

import java.util.List;

import ru.yandex.translate.core.favsync.cards.model.LearnProgress;
import ru.yandex.translate.storage.db.models.CollectionRecord;

public interface ICardLearnView {
    void showCards(List<CollectionRecord> cards);

    void showProgress(LearnProgress progress);

    void showEmpty();

    void onSessionFinished();

    void showLoading();

    void hideProgress();

    void onRetry();
}
