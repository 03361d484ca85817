/*
 * Show-counter policy that waits for a selection before marking the clipboard suggestion as shown.
 * onContainerShown opens a session and records the paste-data timestamp whenever a container holds
 * one of the ClipboardFinishSessionTypes; onSuggestSelected marks it shown only if a session is
 * open and that timestamp is unchanged, then always closes the session.
 */
package com.yandex.suggest.clipboard;

import com.yandex.suggest.ShowCounterManager;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.helpers.SuggestsContainerHelper;
import com.yandex.suggest.model.BaseSuggest;

import db.ClipboardFinishSessionTypes;

public class ClipboardShowCounterManagerOnFinishSession implements ShowCounterManager {
    public final ClipboardDataManager clipboardDataManager;
    public long lastTimestamp;
    public boolean sessionActive;

    public ClipboardShowCounterManagerOnFinishSession(SuggestProviderInternal.Parameters parameters) {
        this.clipboardDataManager = parameters.clipboardDataManager;
    }

    @Override
    public final void onSuggestSelected(BaseSuggest baseSuggest) {
        // Example: a show records timestamp 100 and the clipboard then updates to 120 before
        // selection; 120 differs from 100, so nothing is marked.
        if (this.sessionActive && this.clipboardDataManager.getPasteDataUpdateTimestamp() == this.lastTimestamp) {
            this.clipboardDataManager.markShown();
        }
        this.sessionActive = false;
        this.lastTimestamp = 0;
    }

    @Override
    public final void onContainerShown(SuggestsContainer suggestsContainer) {
        if (SuggestsContainerHelper.hasSuggestsOfTypes(suggestsContainer, ClipboardFinishSessionTypes.TYPES)) {
            // Overwritten on each matching show, so the latest show's timestamp is the one
            // compared.
            this.lastTimestamp = this.clipboardDataManager.getPasteDataUpdateTimestamp();
            if (!this.sessionActive) {
                this.sessionActive = true;
            }
        }
    }
}
