/*
 * Tallies right and wrong answers, and the records behind them, during one training round.
 * saveProgress reads the two record lists to adjust scores, and reset starts a new round.
 */
package ru.yandex.translate.core.favsync.cards.model;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.storage.db.models.CollectionRecord;

public class CardProgressCounter {
    /**
     * Each count is raised together with its list, so it equals that list's size until reset.
     */
    private int rightCount = 0;
    private int wrongCount = 0;
    private List<CollectionRecord> rightRecords = new ArrayList<>();
    private List<CollectionRecord> wrongRecords = new ArrayList<>();

    /**
     * Returns the live list, not a copy, so reset also empties any list obtained earlier.
     */
    List<CollectionRecord> getRightRecords() {
        return rightRecords;
    }

    List<CollectionRecord> getWrongRecords() {
        return wrongRecords;
    }

    public void addRightRecord(CollectionRecord record) {
        rightRecords.add(record);
        rightCount++;
    }

    public void addWrongRecord(CollectionRecord record) {
        wrongRecords.add(record);
        wrongCount++;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getWrongCount() {
        return wrongCount;
    }

    /**
     * Clears both lists and both counts, so they stay in step.
     */
    public void reset() {
        rightCount = 0;
        wrongCount = 0;
        rightRecords.clear();
        wrongRecords.clear();
    }
}
