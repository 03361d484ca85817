/*
 * Models one stored translation row. The text fields come from HistoryRecord, and this class adds
 * the row id, dates, favourite and history flags, server sync fields and learning progress. Items
 * are built either directly or through Builder, whose build copies every builder field into a new
 * instance. compareTo orders items newest date first, and an item without a date ties with
 * everything.
 */
package ru.yandex.translate.storage.db.models;

import java.sql.Timestamp;

import ru.yandex.common.models.LangPair;
import ru.yandex.translate.core.favsync.domains.SyncRequestStatus;

/**
 * Raw Comparable, so compareTo accepts any Object and casts it; passing anything other than a
 * HistoryItem throws ClassCastException.
 */
public class HistoryItem extends HistoryRecord implements Comparable {
    private long rowId;
    /**
     * Null means no date; compareByDate then returns 0 against any other item.
     */
    private Timestamp date = null;
    private boolean favorite;
    private boolean inHistory;
    private long changeTime;

    private boolean synced;
    private String serverId;

    private int learnScore;
    private long learnDateChange;

    /**
     * Starts as IDLE unless a builder or setSyncStatus sets it.
     */
    private SyncRequestStatus syncStatus = SyncRequestStatus.IDLE;

    @Override
    public int compareTo(Object another) {
        return compareByDate((HistoryItem) another);
    }

    public HistoryItem() {
    }

    /**
     * Leaves favorite, inHistory, synced, serverId and the learning fields at their Java defaults
     * (false, null, zero); syncStatus stays IDLE.
     */
    public HistoryItem(final long rowId,
                       final String sourceText,
                       final String translationText,
                       final String dict,
                       final LangPair langPair,
                       final Timestamp date,
                       final long changeTime) {
        super(sourceText, translationText, dict, langPair);
        this.rowId = rowId;
        this.date = date;
        this.changeTime = changeTime;
    }

    /**
     * builder.record must be set before build, because its getters are read here and a null record
     * throws NullPointerException. The dictionary is read from the record's extra field rather
     * than from a getter.
     */
    public HistoryItem(final Builder builder) {
        this(builder.rowId, builder.record.getText(), builder.record.getTranslation(), builder.record.extra, builder.record.getLangPair(), builder.date, builder.changeTime);
        this.favorite = builder.favorite;
        this.inHistory = builder.inHistory;

        this.serverId = builder.serverId;
        this.synced = builder.synced;
        this.syncStatus = builder.syncStatus;

        this.learnScore = builder.learnScore;
        this.learnDateChange = builder.learnDateChange;
    }

    public boolean isSynced() {
        return synced;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public boolean isInHistory() {
        return inHistory;
    }

    /**
     * Whether the older history list (RecyclerViewHistoryAdapter) shows the item.
     */
    // GUESS: a row is shown while it is in history or a favourite; a row with neither flag is
    // one the user removed from both lists.
    public boolean isVisible() {
        return inHistory || favorite;
    }

    public long getRowId() {
        return rowId;
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public Timestamp getDate() {
        return date;
    }

    public void setDate(Timestamp date) {
        this.date = date;
    }

    /**
     * Compares that's date to this date, so newer sorts first. For example, with this dated day 2
     * and that dated day 1, day1.compareTo(day2) is negative and this sorts first. If either date
     * is null the result is 0.
     */
    public int compareByDate(HistoryItem that) {
        int result = 0;

        if (this.getDate() != null && that.getDate() != null) {
            // newer dates first
            result = that.getDate().compareTo(this.getDate());
        }

        return result;
    }

    public long getChangeTime() {
        return changeTime;
    }

    public String getServerId() {
        return serverId;
    }

    public int getLearnScore() {
        return learnScore;
    }

    /**
     * No upper bound is applied here.
     */
    public void incrementLearnScore() {
        ++learnScore;
    }

    /**
     * Floors at zero: a score of 0 stays 0, and a score of 2 becomes 1.
     */
    public void decrementLearnScore() {
        if (learnScore > 0) {
            --learnScore;
        }
    }

    public SyncRequestStatus getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(final SyncRequestStatus syncStatus) {
        this.syncStatus = syncStatus;
    }

    public long getLearnDateChange() {
        return learnDateChange;
    }

    /**
     * Mutable builder whose setters return itself for chaining. Unset fields keep Java defaults,
     * except syncStatus, which starts at IDLE.
     */
    public static class Builder {
        private HistoryRecord record;

        private long rowId;
        private Timestamp date;
        private boolean favorite;
        private boolean inHistory;
        private long changeTime;

        private String serverId;
        private boolean synced;

        private int learnScore;
        private long learnDateChange;

        private SyncRequestStatus syncStatus = SyncRequestStatus.IDLE;

        /**
         * Each call creates a new HistoryItem from the current builder state, so one builder can
         * produce several items.
         */
        public HistoryItem build() {
            return new HistoryItem(this);
        }

        public Builder setRecord(HistoryRecord record) {
            this.record = record;
            return this;
        }

        public Builder setSynced(final boolean synced) {
            this.synced = synced;
            return this;
        }

        public Builder setFavorite(final boolean favorite) {
            this.favorite = favorite;
            return this;
        }

        public Builder setInHistory(final boolean inHistory) {
            this.inHistory = inHistory;
            return this;
        }

        public Builder setRowId(final long rowId) {
            this.rowId = rowId;
            return this;
        }

        public Builder setDate(final Timestamp date) {
            this.date = date;
            return this;
        }

        public Builder setChangeTime(final long changeTime) {
            this.changeTime = changeTime;
            return this;
        }

        public Builder setSyncStatus(SyncRequestStatus syncStatus) {
            this.syncStatus = syncStatus;
            return this;
        }

        public Builder setLearnScore(int score) {
            this.learnScore = score;
            return this;
        }

        public Builder setLearnDateChange(long changeDate) {
            this.learnDateChange = changeDate;
            return this;
        }

        public Builder setServerId(String serverId) {
            this.serverId = serverId;
            return this;
        }
    }
}
