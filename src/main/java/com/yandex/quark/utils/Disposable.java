package com.yandex.quark.utils;

/**
 * A registration, session or subscription that its holder ends with dispose().
 */
public interface Disposable {
    void dispose();
}
