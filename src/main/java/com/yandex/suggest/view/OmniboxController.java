/*
 * Groups omnibox callbacks: a selected suggestion with title, url and position, and versioned text
 * changes and submissions, plus an empty marker interface.
 */
package com.yandex.suggest.view;

public interface OmniboxController {
    public interface OmniboxListener {
        void onSuggestionSelected(String title, String url, int position);
    }

    public interface OmniboxTextListener {
        void onTextChanged(String text, String inlineText, int version, boolean textCompleted);

        void onTextSubmitted(String text, String target, int version, boolean launchedViaArrow);

    }

    public interface KeyboardController {

    }
}
