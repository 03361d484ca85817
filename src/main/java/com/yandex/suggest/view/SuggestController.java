package com.yandex.suggest.view;

import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.model.BaseSuggest;

public interface SuggestController {

    /**
     * Forgets the last query and its suggests and clears the view, as for a new input.
     */
    void reset();

    interface SuggestListener {
        void onSuggestClicked(String query, BaseSuggest possibleSuggest);

        /**
         * The text a suggest put into the query field; listeners that don't follow it need not.
         */
        default void onSuggestInserted(String text, BaseSuggest suggest) {
        }

        void onSuggestsLoaded(String query, SuggestsContainer suggests);

        @Deprecated
        void onSuggestRemoved(BaseSuggest suggest);
    }

    /**
     * Adds an action-click callback to all SuggestListener callbacks.
     */
    interface SuggestActionListener extends SuggestListener {
        void onActionClicked();
    }

    /**
     * Each setter returns UserSessionParameters so calls can be chained.
     */
    interface UserSessionParameters {
        UserSessionParameters setIncognito(boolean isIncognito);

        UserSessionParameters setPersonalized(boolean personalized);

        UserSessionParameters setLocation(double latitude, double longitude);

        UserSessionParameters setRegionId(Integer regionId);

        UserSessionParameters setCustomParam(String key, String value);
    }
}
