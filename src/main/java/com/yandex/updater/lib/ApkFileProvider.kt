/*
 * Subclasses the AndroidX FileProvider and adds no behaviour of its own; its companion object is
 * empty.
 */
package com.yandex.updater.lib

import androidx.core.content.FileProvider

internal class ApkFileProvider : FileProvider(){
    companion object {

    }
}
