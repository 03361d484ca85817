// Stand-in for the voice assistant (quark) SDK's native scenario timings (the SDK is not in the tree); it measures nothing.
package com.yandex.quark.jni.timings;

import com.yandex.quark.utils.jni.NativeSharedPtr;
import unnamed.Logger3;
import unnamed.ScenarioTimings;

public final class JniScenarioTimings implements ScenarioTimings {
    public JniScenarioTimings(Object nativeMethods, NativeSharedPtr quarkPtr, Logger3 logger) {
    }
}
