/*
 * ButterKnife binder that builds a HistoryFavoritesActivity_ViewBinding for the target activity,
 * finder and source, and returns it as the Unbinder.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.Finder;
import unnamed.ViewBinder;

public final class HistoryFavoritesActivity_ViewBinder implements ViewBinder<HistoryFavoritesActivity> {
    @Override
    public Unbinder bind(final Finder finder, HistoryFavoritesActivity target, Object source) {
        return new HistoryFavoritesActivity_ViewBinding<>(target, finder, source);
    }
}
