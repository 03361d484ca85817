/*
 * A FrameLayout subclass adding no behaviour. Its two constructors let it be built in code or
 * inflated from XML.
 */
package com.yandex.promolib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The app's layout for an image banner.
 */
public class NativeImageLayout extends FrameLayout {

    public NativeImageLayout(Context context) {
        super(context);
    }

    public NativeImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
