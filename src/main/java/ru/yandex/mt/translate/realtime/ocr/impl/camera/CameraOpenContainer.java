/*
 * Zoomable camera container that inflates a fixed layout resource into itself when constructed;
 * the shorter constructors reach it through the mask constructor, which fills in default attrs and
 * style.
 */
package ru.yandex.mt.translate.realtime.ocr.impl.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.ZoomableView;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CameraOpenContainer extends ZoomableView implements unnamed.CameraContainer, unnamed.ResettableContainer {
    public CameraOpenContainer(Context context) {
        // mask 6 defaults both attrs, to null, and defStyleAttr, to 0.
        this(context, null, 0, 6, null);
    }

    public CameraOpenContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public CameraOpenContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // View.inflate with this as root attaches the inflated views as children of the container.
        View.inflate(context, 2131559133, this);
    }

    // Default-argument constructor: bits of mask select the default for attrs and defStyleAttr
    public CameraOpenContainer(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
