/*
 * Supplies QuickTrActivity's ButterKnife binding by creating a QuickTrActivity_ViewBinding from
 * the target, finder and source.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.ViewBindingFactory;
import unnamed.ViewFinder;

public final class QuickTrActivity_ViewBinder implements ViewBindingFactory<QuickTrActivity> {
    @Override
    public Unbinder bind(ViewFinder finder, QuickTrActivity target, Object source) {
        return new QuickTrActivity_ViewBinding<>(target, finder, source);
    }
}
