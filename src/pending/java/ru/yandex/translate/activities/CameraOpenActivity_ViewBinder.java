/*
 * Binds a CameraOpenActivity by building its CameraOpenActivity_ViewBinding from the finder and
 * source, and returns it as the Unbinder.
 */
package ru.yandex.translate.activities;

import butterknife.Unbinder;

import unnamed.Finder;
import unnamed.ViewBinder;

public final class CameraOpenActivity_ViewBinder implements ViewBinder<CameraOpenActivity> {
  @Override public Unbinder bind(Finder finder,
      CameraOpenActivity target, Object source) {
    return new CameraOpenActivity_ViewBinding<>(target, finder, source);
  }
}
