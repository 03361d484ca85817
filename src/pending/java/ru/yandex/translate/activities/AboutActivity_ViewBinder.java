/*
 * Creates the AboutActivity_ViewBinding for a target and returns it as its Unbinder.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.Finder;
import unnamed.ViewBinder;

public final class AboutActivity_ViewBinder implements ViewBinder<AboutActivity> {
  @Override public Unbinder bind(Finder finder,
      AboutActivity target, Object source) {
    return new AboutActivity_ViewBinding<>(target, finder, source);
  }
}
