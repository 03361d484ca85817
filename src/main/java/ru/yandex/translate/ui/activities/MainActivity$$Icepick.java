/*
 * Saves and restores MainActivity's selected tab position in a Bundle, using keys prefixed by this
 * class's name. It also chains to the superclass injector for inherited state.
 */
package ru.yandex.translate.ui.activities;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends MainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<>();

  private static final Injector.Helper H = new Injector.Helper("ru.yandex.translate.ui.activities.MainActivity$$Icepick.", BUNDLERS);

  @Override
  public void restore(T target, Bundle state) {
    // A null bundle means there is no saved state, so the field keeps its value and the superclass
    // restore is skipped as well.
    if (state == null) {
      return;
    }
    target.tabLayoutPosition = H.getInt(state, "tabLayoutPosition");
    super.restore(target, state);
  }

  @Override
  public void save(T target, Bundle state) {
    super.save(target, state);
    H.putInt(state, "tabLayoutPosition", target.tabLayoutPosition);
  }
}
