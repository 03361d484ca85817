/*
 * Drives the SMS resend button: the constructor installs a click listener and prepares a
 * main-thread handler and countdown runnable, and updateResendText either shows the resend label
 * or restarts the countdown runnable.
 */
package com.yandex.passport.internal.ui.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.autologin.SharedClickListener;
import com.yandex.passport.internal.ui.autologin.SharedRunnable;
import com.yandex.passport.internal.ui.domik.common.DomikLaunchAction;

public final class ResendButtonController {
  public final Button button;
  public final int resendTextRes = R.string.passport_sms_resend_button;
  public final int placeholderTextRes;
  public final DomikLaunchAction statusReporter;
  public final Handler handler;
  public final SharedRunnable countdownRunnable;
  public long timerDeadline;
  public boolean isCountingDown;

  public ResendButtonController(Button button, DomikLaunchAction statusReporter) {
    this.button = button;
    this.statusReporter = statusReporter;

    this.placeholderTextRes = R.string.passport_sms_resend_button_placeholder;
    // Bound to the main looper, so the countdown runnable touches the button on the UI thread
    // whichever thread posts it.
    this.handler = new Handler(Looper.getMainLooper());
    this.countdownRunnable = new SharedRunnable(this, (byte) 2);
    button.setOnClickListener(new SharedClickListener(this, (byte) 5));
  }

  public final void updateResendText() {
    if (!this.isCountingDown) {
      Button button = this.button;
      button.setText(this.resendTextRes);
    } else {
      Handler handler = this.handler;
      SharedRunnable runnable = this.countdownRunnable;
      // Removing before posting keeps at most one copy of the runnable queued, even when this
      // method is called repeatedly.
      handler.removeCallbacks(runnable);
      handler.post(runnable);
    }
  }
}
