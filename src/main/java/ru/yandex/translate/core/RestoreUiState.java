package ru.yandex.translate.core;

import java.util.List;

import ru.yandex.translate.storage.db.models.HistoryRecord;

/**
 * What the translate screen shows again after a restart: the last input with its translation and
 * direction, the suggestions and the cursor as they were, and how the last result was produced.
 */
public class RestoreUiState {

    private final HistoryRecord record;
    public final List<String> suggestItems;
    public final int suggestPosition;
    public final int cursorPosition;
    private final boolean inputFocused;
    public final boolean lastOfflineMode;
    public final boolean urlWithUnknownLangs;

    public RestoreUiState(HistoryRecord record,
                          List<String> suggestItems,
                          int suggestPosition,
                          int cursorPosition,
                          boolean inputFocused,
                          boolean lastOfflineMode,
                          boolean urlWithUnknownLangs) {
        this.record = record;
        this.suggestItems = suggestItems;
        this.suggestPosition = suggestPosition;
        this.cursorPosition = cursorPosition;
        this.inputFocused = inputFocused;
        this.lastOfflineMode = lastOfflineMode;
        this.urlWithUnknownLangs = urlWithUnknownLangs;
    }

    public HistoryRecord getRecord() {
        return record;
    }

    public boolean isInputFocused() {
        return inputFocused;
    }
}
