/*
 * Inflates the camera lite container layout into this CameraContainer when it is built, so the
 * base container holds those child views.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

import camerabase.CameraContainer

import ru.yandex.translate.R

class CameraLiteContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CameraContainer(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.mt_camera_lite_container, this)
    }
}
