/*
 * Backs a flashcard training session for one collection. It listens to the shared
 * CollectionsInteractor for training-data events and passes the loaded records to the card
 * presenter. It also speaks card text through its own TtsManager and writes updated scores after a
 * session. It registers itself as an observer on construction, so release must be called to
 * unregister it and shut down speech.
 */
package ru.yandex.translate.core.favsync.cards.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import ru.yandex.common.models.TypeSoundTts;
import ru.yandex.translate.core.TranslateApp;
import ru.yandex.translate.core.favsync.cards.presenter.CardItemPresenter;
import ru.yandex.translate.core.stats.LoggerHelper;
import ru.yandex.translate.core.tts.TtsManager;
import ru.yandex.translate.core.tts.TtsManager$ITtsManagerListener;
import ru.yandex.translate.core.tts.models.TtsHolder;
import ru.yandex.translate.storage.AppPreferences;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.interactors.CollectionsInteractor$TrainingDataEvent;
import ru.yandex.translate.storage.db.models.CollectionRecord;
import ru.yandex.translate.storage.db.models.TextLangItem;

public class CardLearnModel implements Observer {
    private final CollectionsInteractor interactor;
    private final CardItemPresenter presenter;
    private final TtsManager ttsManager;

    /**
     * The collection whose cards are loaded and reset.
     */
    private final long collectionId;

    public CardLearnModel(CardItemPresenter presenter, long collectionId) {
        this.presenter = presenter;
        this.ttsManager = new TtsManager(TranslateApp.instance);
        this.collectionId = collectionId;

        interactor = CollectionsInteractor.getInstance();
        // Registers on the shared interactor; the model stays referenced by it until release.
        interactor.addObserver(this);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Other notifications from the interactor are ignored.
        if (arg instanceof CollectionsInteractor$TrainingDataEvent) {
            CollectionsInteractor$TrainingDataEvent event = (CollectionsInteractor$TrainingDataEvent) arg;

            presenter.onRecordsLoaded(event.records);
        }
    }

    public void release() {
        interactor.deleteObserver(this);
        ttsManager.shutdown();
    }

    /**
     * Speaks the item's text in its language, tagged as input-type sound. The listener receives
     * the TTS manager's callbacks.
     */
    public void speak(TextLangItem item, TtsManager$ITtsManagerListener listener) {
        TtsHolder ttsHolder =
                new TtsHolder(item.getText(), item.getLang().getCode(), TypeSoundTts.INPUT);
        ttsManager.speak(ttsHolder, listener);
    }

    /**
     * Pauses playback through the TTS manager rather than shutting it down, so speak can be called
     * again.
     */
    public void stopSpeech() {
        ttsManager.pauseTts();
    }

    /**
     * Builds one updated copy per answered record and sends them all to the interactor in a single
     * call. A correct answer raises the score by one, e.g. 3 becomes 4. A wrong answer lowers it
     * by one but never below zero, so 2 becomes 1 and 0 stays 0. Each copy gets a modification
     * timestamp of 0.0.
     */
    public void saveProgress(CardProgressCounter progressCounter) {
        List<CollectionRecord> collectionRecords = new ArrayList<>();

        List<CollectionRecord> rights = progressCounter.getRightRecords();
        List<CollectionRecord> wrongs = progressCounter.getWrongRecords();
        for (CollectionRecord r : rights) {
            collectionRecords.add(CollectionRecord.toBuilder(r)
                    .setScore(r.getScore() + 1)
                    .setModificationTimestamp(0.0)
                    .build());
        }
        // A record counted as both right and wrong gets two updated copies in the array.
        for (CollectionRecord r : wrongs) {
            int score = r.getScore();
            collectionRecords.add(CollectionRecord.toBuilder(r)
                    .setScore(score > 0 ? score - 1 : 0)
                    .setModificationTimestamp(0.0)
                    .build());
        }

        interactor.updateRecords(collectionRecords.toArray(new CollectionRecord[collectionRecords.size()]));
    }

    public void deleteCards() {
        // Resets the training state of the whole collection through the interactor.
        interactor.resetTraining(collectionId);
        LoggerHelper.logMicError();
    }

    /**
     * Asynchronous: the records arrive later through update, via a TrainingDataEvent. The card
     * count and the retry setting are read from app preferences on each call.
     */
    public void loadTrainingData() {
        interactor.loadTrainingData(collectionId,
                AppPreferences.getInstance().getFavCardLearnCardsNumber(), 80,
                AppPreferences.getInstance().getFavCardLearnRetry());
    }

    public void onSoundOff() {
        LoggerHelper.logMemorised(false);
    }

    public void onSoundOn() {
        LoggerHelper.logMemorised(true);
    }
}
