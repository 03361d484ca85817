package com.yandex.quark.utils.jni;

import com.yandex.quark.utils.Disposable;

/**
 * A registration made in native code, held through the handle that native code returned.
 * Disposing drops this object's reference to the handle.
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
