/*
 * Creates the unbinder that ties a WelcomeActivity's fields to views found through the given
 * finder and source.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.TargetBinder;
import unnamed.ViewFinder;

public final class WelcomeActivity_ViewBinder implements TargetBinder<WelcomeActivity> {
  @Override public Unbinder bind(ViewFinder finder, WelcomeActivity target, Object source) {
    return new WelcomeActivityUnbinder<>(target, finder, source);
  }
}
