/*
 * Saves and restores the two `@State` fields of `YaFavView` in a `Bundle` that wraps the parent
 * view state. `save` stores the super state first and then both booleans; `restore` reads them
 * back and passes the unwrapped parent state on. A missing key is restored as null, which
 * `YaFavView` treats as "not saved".
 */
package ru.yandex.translate.ui.widgets;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class YaFavView$$Icepick<T extends YaFavView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("ru.yandex.translate.ui.widgets.YaFavView$$Icepick.", BUNDLERS);

  @Override
  public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.enabled = H.getBoxedBoolean(bundle, "enabled");
    target.selected = H.getBoxedBoolean(bundle, "selected");
    return super.restore(target, H.getParent(bundle));
  }

  @Override
  public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoxedBoolean(bundle, "enabled", target.enabled);
    H.putBoxedBoolean(bundle, "selected", target.selected);
    return bundle;
  }
}
