/*
 * Click listener that forwards a tap on the close button to the activity's onClickClose; its
 * ButterKnife base class debounces rapid repeated clicks before calling doClick.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FullscreenActivity_ViewBinding$1 extends DebouncingOnClickListener {
  final FullscreenActivity_ViewBinding binding;

  final FullscreenActivity activity;

  FullscreenActivity_ViewBinding$1(FullscreenActivity_ViewBinding binding,
      FullscreenActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickClose();
  }
}
