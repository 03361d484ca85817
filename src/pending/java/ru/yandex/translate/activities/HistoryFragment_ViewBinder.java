/*
 * Builds a HistoryFragment_ViewBinding for the given finder, target fragment and source, and
 * returns it as the Unbinder.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.Finder;
import unnamed.ViewBinder;

public final class HistoryFragment_ViewBinder implements ViewBinder<HistoryFragment>
{
    @Override
    public Unbinder bind(final Finder finder, final HistoryFragment target, final Object source)
    {
        return new HistoryFragment_ViewBinding<>( target, finder, source );
    }
}
