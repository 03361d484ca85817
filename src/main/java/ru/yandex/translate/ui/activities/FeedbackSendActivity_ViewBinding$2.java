/*
 * Click listener for the feedback screen's btnTry, attached by FeedbackSendActivity_ViewBinding.
 * Each click that the butterknife debouncing base class lets through calls the activity's
 * onClickRetry.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedbackSendActivity_ViewBinding$2 extends DebouncingOnClickListener {
  final FeedbackSendActivity_ViewBinding binding;

  final FeedbackSendActivity activity;

  FeedbackSendActivity_ViewBinding$2(FeedbackSendActivity_ViewBinding binding, FeedbackSendActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickRetry();
  }
}
