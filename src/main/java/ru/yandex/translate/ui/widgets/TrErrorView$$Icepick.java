/*
 * Saves and restores the three @State fields of TrErrorView in a Bundle, using Icepick's helper
 * with the class-name string it is given. save puts the parent's state into the bundle first and
 * then adds the fields. restore reads the fields back and passes the stored parent state to super,
 * so the two methods must stay mirror images.
 */
package ru.yandex.translate.ui.widgets;

import android.os.Bundle;
import android.os.Parcelable;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public class TrErrorView$$Icepick<T extends TrErrorView> extends Injector.View<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("ru.yandex.translate.ui.widgets.TrErrorView$$Icepick.", BUNDLERS);

  @Override public Parcelable restore(T target, Parcelable state) {
    Bundle bundle = (Bundle) state;
    target.isErrorVisible = H.getBoolean(bundle, "isErrorVisible");
    target.title = H.getString(bundle, "title");
    target.message = H.getString(bundle, "message");
    return super.restore(target, H.getParent(bundle));
  }

  @Override public Parcelable save(T target, Parcelable state) {
    Bundle bundle = H.putParent(super.save(target, state));
    H.putBoolean(bundle, "isErrorVisible", target.isErrorVisible);
    H.putString(bundle, "title", target.title);
    H.putString(bundle, "message", target.message);
    return bundle;
  }
}
