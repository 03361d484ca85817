/*
 * A click listener that closes the browser activity it was built with by calling that activity's
 * finish method.
 */
package ru.yandex.translate.ui.activities;

import android.view.View;

class SimpleInfoBrowserActivity$1 implements View.OnClickListener {
  final SimpleInfoBrowserActivity activity;

  SimpleInfoBrowserActivity$1(SimpleInfoBrowserActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
