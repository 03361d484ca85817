/*
 * Binds views for SettingsActivity by returning a new SettingsActivityBinding built from the
 * target, finder and source.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.ActivityBinder;
import unnamed.ViewFinder;

public final class SettingsActivity_ViewBinder implements ActivityBinder<SettingsActivity> {
  @Override public Unbinder bind(ViewFinder finder, SettingsActivity target, Object source) {
    return new SettingsActivityBinding<>(target, finder, source);
  }
}
