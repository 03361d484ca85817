/*
 * Relays ViewPager page selection to the rest of the app by posting a ViewPagerPageSelectedEvent
 * on the default EventBus. Scroll progress and scroll-state changes are ignored.
 */
package ru.yandex.translate.ui.activities;

import android.support.v4.view.ViewPager;

import org.greenrobot.eventbus.EventBus;

import ru.yandex.translate.events.ViewPagerPageSelectedEvent;

class MainActivity$2 implements ViewPager.OnPageChangeListener {
  final MainActivity activity;

  MainActivity$2(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

  @Override
  public void onPageSelected(int position) {
    // Each subscriber registered on the default bus receives the new index without a reference to
    // the activity. For example, it receives 2 when the third page becomes selected.
    EventBus
            .getDefault()
            .post(new ViewPagerPageSelectedEvent(position));
  }

  @Override
  public void onPageScrollStateChanged(int state) {}
}
