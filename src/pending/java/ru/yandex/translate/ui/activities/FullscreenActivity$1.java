/*
 * Gives the auto-sizing text view the fullscreen activity's scroll view height. The height is the
 * last measured value, which is 0 before the first layout pass.
 */
package ru.yandex.translate.ui.activities;

import ru.yandex.common.ui.AutoSizeTextViewExt;

class FullscreenActivity$1 implements AutoSizeTextViewExt.IScrollViewListener {
  final FullscreenActivity activity;

  FullscreenActivity$1(FullscreenActivity activity) {
    this.activity = activity;
  }

  @Override
  public int getScrollViewHeight() {
    return activity.scrollView.getMeasuredHeight();
  }
}
