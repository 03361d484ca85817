/*
 * Receives messages forwarded by WeakHandler while the callback is still reachable.
 */
package com.yandex.pulse.metrics;

import android.os.Message;

public interface WeakHandler$Callback {
    void handleMessage(Message msg);
}
