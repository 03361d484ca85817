package com.yandex.suggest.mvp;

import androidx.annotation.Nullable;

import com.yandex.suggest.SuggestsContainer;

/**
 * The rich suggest view as its presenter drives it: the suggests to show for a query (null
 * container to show none) and the session milestones.
 */
public interface RichMvpView extends OmniboxMvpView {

    void showSuggests(String query, @Nullable SuggestsContainer suggestsContainer);

    void onSessionStarted();

    void onSuggestInserted();

    void onSessionFinished();

    void onSuggestsHidden();
}
