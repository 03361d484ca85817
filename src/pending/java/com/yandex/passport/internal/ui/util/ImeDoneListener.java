/*
 * Runs the given DomikLaunchAction when the keyboard's Done action fires.
 */
package com.yandex.passport.internal.ui.util;

import android.view.KeyEvent;
import android.widget.TextView;

import com.yandex.passport.internal.ui.domik.common.DomikLaunchAction;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
  public final DomikLaunchAction viewModel;

  public ImeDoneListener(DomikLaunchAction viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    // 6 is EditorInfo.IME_ACTION_DONE; returning true consumes it, and returning false leaves
    // other actions to default handling.
    if (actionId == 6) {
      this.viewModel.invoke();
      return true;
    }
    return false;
  }
}
