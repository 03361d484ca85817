package com.yandex.quark.utils.jni;

import com.yandex.quark.utils.Disposable;

/**
 * A registration made in native code, kept alive by the handle that native code returned. Disposing
 * drops the handle, so the native side can release it.
 */
public final class NativeDisposable implements Disposable {
    private volatile Object handle;

    public NativeDisposable(Object handle) {
        this.handle = handle;
    }

    @Override
    public void dispose() {
        handle = null;
    }
}
