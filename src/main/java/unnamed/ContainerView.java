package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The frame that holds a native ad's views. The five-argument constructor is the default-argument
 * form: bit 2 of mask drops attributeSet, bit 4 drops defStyleAttr (0).
 */
public class ContainerView extends FrameLayout {

    public ContainerView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    public ContainerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ContainerView(Context context) {
        this(context, null, 0);
    }
}
