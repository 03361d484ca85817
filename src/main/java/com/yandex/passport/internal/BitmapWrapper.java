package com.yandex.passport.internal;

import java.util.concurrent.Callable;

/**
 * The passport's shrinker-merged Callable: the kind picks the body. Kind 1 (BitmapLoadCallback's
 * cache hit) hands back the value it holds. The other kinds' callers (BasePassportFragment 4,
 * BaseDomikFragment 6, DomikDialogClickListener 8) wait in src/pending; their bodies come with them.
 */
public final class BitmapWrapper implements Callable {
    public final Object value;
    public final byte kind;

    public BitmapWrapper(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        if (this.kind == 1) {
            return this.value;
        }
        throw new UnsupportedOperationException("BitmapWrapper kind " + this.kind + " is not in the tree");
    }
}
