package com.yandex.quark.jni.interfaces

import com.yandex.quark.utils.jni.NativeSharedPtr

/**
 * The engine's initialization context, held by its native pointer; it is what native builders
 * attach to.
 */
class NativeInitContext private constructor(val pointer: NativeSharedPtr?) {
    companion object {
        fun create(pointer: NativeSharedPtr?): NativeInitContext = NativeInitContext(pointer)
    }
}
