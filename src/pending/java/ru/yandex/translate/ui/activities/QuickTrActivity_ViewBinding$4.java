/*
 * Click listener for the dismiss button: each tap that gets past the debouncing base class calls
 * the activity's onTapDismiss.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickTrActivity_ViewBinding$4 extends DebouncingOnClickListener {
  final QuickTrActivity_ViewBinding binding;

  final QuickTrActivity activity;

  QuickTrActivity_ViewBinding$4(QuickTrActivity_ViewBinding binding, QuickTrActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onTapDismiss();
  }
}
