/*
 * Click listener for the source-language selector: each tap that gets past the debouncing base
 * class calls the activity's onClickSpinnerFrom.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QuickTrActivity_ViewBinding$5 extends DebouncingOnClickListener {
  final QuickTrActivity_ViewBinding binding;

  final QuickTrActivity activity;

  QuickTrActivity_ViewBinding$5(QuickTrActivity_ViewBinding binding, QuickTrActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickSpinnerFrom();
  }
}
