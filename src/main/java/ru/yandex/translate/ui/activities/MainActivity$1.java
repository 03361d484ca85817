/*
 * Keeps MainActivity's stored tab index and its tab icons in step with TabLayout selection
 * changes.
 */
package ru.yandex.translate.ui.activities;

import android.support.design.widget.TabLayout;

class MainActivity$1 implements TabLayout.OnTabSelectedListener {
  final MainActivity activity;

  MainActivity$1(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onTabSelected(TabLayout.Tab tab) {
    // This stored index is the value the Icepick saver persists, so the selection survives
    // activity recreation.
    activity.tabLayoutPosition = activity.tabLayout.getSelectedTabPosition();
    activity.updateTabIcon(tab, true);
  }

  @Override
  public void onTabUnselected(TabLayout.Tab tab) {
    activity.updateTabIcon(tab, false);
  }

  @Override
  public void onTabReselected(TabLayout.Tab tab) {}
}
