// Stand-in for an internal class of the AppMetrica push SDK's Firebase provider: a finished token task releases its waiting caller.
package io.appmetrica.analytics.push.provider.firebase.impl;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

public final class f {
    private f() {
    }

    public static void a(CountDownLatch latch, Task task) {
        latch.countDown();
    }
}
