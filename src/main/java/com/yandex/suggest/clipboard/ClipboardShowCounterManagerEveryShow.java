/*
 * Show-counter policy that marks the clipboard suggestion as shown each time a displayed container
 * holds a suggest of one of the ClipboardEveryShowTypes types, using the manager shared through
 * the provider parameters.
 */
package com.yandex.suggest.clipboard;

import com.yandex.suggest.ShowCounterManager;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.helpers.SuggestsContainerHelper;
import com.yandex.suggest.model.BaseSuggest;

import db.ClipboardEveryShowTypes;

public class ClipboardShowCounterManagerEveryShow implements ShowCounterManager {
    public final ClipboardDataManager clipboardDataManager;

    /**
     * Selection has no effect under this policy.
     */
    @Override
    public final void onSuggestSelected(BaseSuggest baseSuggest) {
    }

    public ClipboardShowCounterManagerEveryShow(SuggestProviderInternal.Parameters parameters) {
        this.clipboardDataManager = parameters.clipboardDataManager;
    }

    @Override
    public final void onContainerShown(SuggestsContainer suggestsContainer) {
        if (SuggestsContainerHelper.hasSuggestsOfTypes(suggestsContainer, ClipboardEveryShowTypes.TYPES)) {
            this.clipboardDataManager.markShown();
        }
    }
}
