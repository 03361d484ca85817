// Stand-in for the slab UI library's SlotView (com.lightside.slab, not served by the registry): the container a slab's view is put into.
package com.lightside.slab;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    public SlotView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
