/*
 * Holds clipboard state for suggestions: a storage object chosen at construction and the current
 * primary clip, which starts as the shared empty clip. getPasteDataUpdateTimestamp reads the
 * stored paste-data update time from the storage's preferences while holding the storage's lock,
 * and the show-counter managers compare that value across calls. The Builder supplies a default
 * storage when none was set.
 */
package com.yandex.suggest.clipboard;

import java.util.concurrent.TimeUnit;

public class ClipboardDataManager {
    static {
        TimeUnit.MINUTES.toSeconds(30);
    }

    public final ClipboardDataStorage storage;
    public PrimaryClip clip = PrimaryClip.EMPTY;

    /**
     * Immutable value that pairs clip text with a timestamp; two clips are equal only when both
     * fields match.
     */
    public static class PrimaryClip {
        public static final PrimaryClip EMPTY = new PrimaryClip("", 0);
        public final String text;
        public final long timestamp;

        public PrimaryClip(String str, long j) {
            this.text = str;
            this.timestamp = j;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            PrimaryClip primaryClip = (PrimaryClip) obj;
            // text must be non-null here, or equals throws NullPointerException.
            return this.timestamp == primaryClip.timestamp && this.text.equals(primaryClip.text);
        }

        @Override
        public final int hashCode() {
            // Folds the 64-bit timestamp into an int by XORing its high and low halves, then
            // combines it with the text hash so equal clips hash alike.
            return (this.text.hashCode() * 31) + ((int) (this.timestamp ^ (this.timestamp >>> 32)));
        }
    }

    public static class Builder {
        public ClipboardDataStorage storage;

        public Builder() {
        }

        public final ClipboardDataManager build() {
            // Falls back to a new default storage, so build never hands the manager a null
            // storage.
            if (this.storage == null) {
                this.storage = new ClipboardDataStorage();
            }
            ClipboardDataStorage clipboardDataStorage = this.storage;
            long millis = TimeUnit.SECONDS.toMillis(0);
            return new ClipboardDataManager(clipboardDataStorage);
        }
    }

    public final void markShown() {
    }

    public ClipboardDataManager(ClipboardDataStorage clipboardDataStorage) {
        this.storage = clipboardDataStorage;
    }

    public final long getPasteDataUpdateTimestamp() {
        ClipboardDataStorage clipboardDataStorage = this.storage;
        synchronized (clipboardDataStorage.lock) {
            // With no preferences the timestamp reads as 0, the same value passed as the default
            // for a missing key.
            if (clipboardDataStorage.preferences != null) {
                long j = clipboardDataStorage.preferences.getLong("com.yandex.suggest_sdk.paste_data_update_timestamp", 0);
                return j;
            } else {
                return 0;
            }
        }
    }
}
