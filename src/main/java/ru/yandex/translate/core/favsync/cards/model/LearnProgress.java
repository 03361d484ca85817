/*
 * Immutable pair of a learned count and a total. Nothing here checks that learned is at most
 * total.
 */
package ru.yandex.translate.core.favsync.cards.model;

public final class LearnProgress {

    private final int learned;

    private final int total;

    public LearnProgress(int learned, int total) {
        this.learned = learned;
        this.total = total;
    }

    public int getLearned() {
        return learned;
    }

    public int getTotal() {
        return total;
    }
}
