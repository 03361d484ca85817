/*
 * Connects a card-learning view to CardLearnModel. The model loads training records and hands them
 * back through onRecordsLoaded, which picks the screen the view shows. Swipe outcomes are tallied
 * in a CardProgressCounter and turned into a LearnProgress summary on request. reset has to start
 * each session, because it clears the counter before asking the model for data. Speech is stopped
 * before each card outcome and on finish.
 */
package ru.yandex.translate.core.favsync.cards.presenter;

import java.util.List;

import ru.yandex.translate.core.favsync.cards.model.CardLearnModel;
import ru.yandex.translate.core.favsync.cards.model.CardProgressCounter;
import ru.yandex.translate.core.favsync.cards.model.LearnProgress;
import ru.yandex.translate.core.tts.TtsManager;
import ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.TextLangItem;
import ru.yandex.translate.views.ICardLearnView;

public class CardItemPresenter {
    private final ICardLearnView view;
    private final CardLearnModel model;
    private final CardProgressCounter progressCounter;

    public CardItemPresenter(final ICardLearnView view, long collectionId) {
        this.view = view;
        this.model = new CardLearnModel(this, collectionId);
        this.progressCounter = new CardProgressCounter();
    }

    /**
     * The loading spinner is hidden first in every case. A null list then leads to hideProgress,
     * an empty list to the session-finished screen, and any other list to the card stack.
     */
    public void onRecordsLoaded(List<CollectionRecord> records) {
        view.showEmpty();
        if (records == null) {
            view.hideProgress();
            return;
        } else if (records.isEmpty()) {
            view.onSessionFinished();
            return;
        }
        view.showCards(records);
    }

    public void reset() {
        progressCounter.reset();
        view.showLoading();
        model.loadTrainingData();
    }

    public void speak(TextLangItem lat, TtsManager$ITtsManagerListener listener) {
        model.speak(lat, listener);
    }

    public void startLearning() {
        stopModelLoading();
    }

    private void stopModelLoading() {
        model.stopSpeech();
    }

    /**
     * An accepted card is counted as right, so it raises both the learned count and the total.
     */
    public void onAccept(CollectionRecord record) {
        stopModelLoading();
        // GUESS: the model logs an accepted card as memorised and a rejected one as not.
        model.onSoundOn();
        progressCounter.addRightRecord(record);
    }

    public void onReject(CollectionRecord record) {
        stopModelLoading();
        model.onSoundOff();
        progressCounter.addWrongRecord(record);
    }

    /**
     * This only asks the view for confirmation; the view calls restartLearning if the user
     * approves.
     */
    public void resetProgress() {
        view.onRetry();
    }

    public void retryLearning() {
        reset();
    }

    public void showProgress() {
        model.saveProgress(progressCounter);
        // Learned is the right count and total is right plus wrong. With 3 accepted and 2 rejected
        // cards this gives 3 of 5.
        LearnProgress learnProgress = new LearnProgress(progressCounter.getRightCount(), progressCounter.getRightCount() + progressCounter.getWrongCount());
        view.showProgress(learnProgress);
    }

    public void finishLearning() {
        stopModelLoading();
        model.release();
    }

    /**
     * The model's cards are deleted before the reload, whereas retryLearning reloads through reset
     * without deleting anything.
     */
    public void restartLearning() {
        model.deleteCards();
        reset();
    }
}
