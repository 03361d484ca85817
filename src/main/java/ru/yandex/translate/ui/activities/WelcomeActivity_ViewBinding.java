/*
 * Connects WelcomeActivity's view fields and click handlers to views found under a source view.
 * The constructor looks up each required view by id, casts it and stores it on the target, then
 * hangs debouncing click listeners that call the target's handlers. unbind reverses this, clearing
 * fields and listeners, and may run only once.
 */
package ru.yandex.translate.ui.activities;

import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.yandex.translate.R;
import ru.yandex.translate.ui.widgets.CirclePageIndicator;

public class WelcomeActivity_ViewBinding<T extends WelcomeActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View controlBtnView;

  private View closeView;

  public WelcomeActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.what_new_continue, "field 'controlBtn' and method 'onClickControlBtn'");
    target.controlBtn = Utils.castView(view, R.id.what_new_continue, "field 'controlBtn'", TextView.class);
    controlBtnView = view;
    // Debouncing drops rapid repeat clicks so the handler does not run twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickControlBtn();
      }
    });
    target.pager = Utils.findRequiredViewAsType(source, R.id.what_new_pager, "field 'pager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.what_new_indicator, "field 'indicator'", CirclePageIndicator.class);
    // The close view is needed only for its click, so no target field is set.
    view = Utils.findRequiredView(source, R.id.what_new_close, "method 'onClickClose'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.controlBtn = null;
    target.pager = null;
    target.indicator = null;

    // Clearing listeners drops the anonymous classes that hold the target activity.
    controlBtnView.setOnClickListener(null);
    controlBtnView = null;
    closeView.setOnClickListener(null);
    closeView = null;

    this.target = null;
  }
}
