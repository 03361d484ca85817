/*
 * Binds views for UrlTrActivity by returning a new UrlTrActivityBinding built from the target,
 * finder and source.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.ActivityBinder;
import unnamed.ViewFinder;

public final class UrlTrActivity_ViewBinder implements ActivityBinder<UrlTrActivity> {
  @Override public Unbinder bind(ViewFinder finder, UrlTrActivity target, Object source) {
    return new UrlTrActivityBinding<>(target, finder, source);
  }
}
