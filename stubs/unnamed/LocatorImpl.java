// Stand-in for the voice assistant (quark) SDK's locator (the SDK is not in the tree); it sends no location.
package unnamed;

import com.yandex.quark.utils.jni.NativeSharedPtr;

public final class LocatorImpl implements Locator, LocationObservable {
    public LocatorImpl(Logger3 logger, TranslationCallbacks metrica, NativeSharedPtr quarkPtr, Object nativeMethods) {
    }
}
