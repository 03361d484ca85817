/*
 * Inflates the mt_camera_open_container layout into this camera container as soon as the view is
 * constructed.
 */
package ru.yandex.mt.translate.realtime_ocr.camera

import android.content.Context
import android.util.AttributeSet
import android.view.View

import ru.yandex.translate.R

import containers.BaseCameraContainer

class CameraOpenContainer constructor(
    context: Context,
    attrs: AttributeSet
) : BaseCameraContainer(context, attrs, 0) {

    init {
        // Passing this as the root makes the layout's views direct children of this container.
        View.inflate(context, R.layout.mt_camera_open_container, this)
    }
}
