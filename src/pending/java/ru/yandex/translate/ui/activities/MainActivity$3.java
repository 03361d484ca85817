/*
 * Turns soft-keyboard show and hide callbacks into OnSoftKeyboardShowEvent posts on the default
 * EventBus. Subscribers learn the keyboard state and size without holding the activity.
 */
package ru.yandex.translate.ui.activities;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.translate.events.OnSoftKeyboardShowEvent;
import ru.yandex.translate.ui.widgets.SoftKeyboardStateWatcher;

class MainActivity$3 implements SoftKeyboardStateWatcher.SoftKeyboardStateListener {
  final MainActivity activity;

  MainActivity$3(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onKeyboardShown(int keyboardSize) {
    EventBus.getDefault().post(new OnSoftKeyboardShowEvent(keyboardSize, true));
  }

  @Override
  public void onKeyboardHidden() {
    // The hide callback gives no size, so this event carries only the false flag.
    EventBus.getDefault().post(new OnSoftKeyboardShowEvent(false));
  }
}
