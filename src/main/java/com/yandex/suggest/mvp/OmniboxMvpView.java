package com.yandex.suggest.mvp;

/**
 * The view side of an omnibox suggest presenter, as the controller resets it. A view that keeps
 * nothing besides the shown list (which the presenter clears by showing no suggests) needs none of
 * these, so they do nothing unless overridden.
 */
public interface OmniboxMvpView {

    default void clearSuggests() {
    }

    default void clearWordSuggests() {
    }

    default void clearFactSuggests() {
    }

    /**
     * Drops the view's own state (selection, scroll) left from the previous query.
     */
    default void clearState() {
    }
}
