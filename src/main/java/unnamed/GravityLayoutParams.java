/*
 * Margin layout parameters that add a gravity and a byte of layout flags. The constructors copy
 * from same-type, margin or plain params, or read gravity from XML attributes.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.MarginLayoutParams {
    public byte layoutFlags;
    public int gravity;

    public GravityLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        super(-2, -2);
        this.layoutFlags = (byte) 0;
        this.gravity = 8388627;
    }

    public GravityLayoutParams(GravityLayoutParams layoutParams, Object obj) {
        super(layoutParams);
        this.gravity = 0;
        this.gravity = layoutParams.gravity;
    }

    /**
     * Takes only width and height from the source; gravity is 0.
     */
    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams, int i) {
        super(layoutParams);
        this.gravity = 0;
    }

    /**
     * Full copy: margins and gravity come through the delegated constructor, then the flags are
     * copied.
     */
    public GravityLayoutParams(GravityLayoutParams layoutParams) {
        this(layoutParams, null);
        this.layoutFlags = (byte) 0;
        this.layoutFlags = layoutParams.layoutFlags;
    }

    /**
     * Copies margins and gravity but resets the flags to 0.
     */
    public GravityLayoutParams(GravityLayoutParams layoutParams, int i) {
        this(layoutParams, null);
        this.layoutFlags = (byte) 0;
    }

    public GravityLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // Delegation goes through the plain-LayoutParams constructor, which copies no margins, so
        // the margins are copied by hand below.
        this(marginLayoutParams, 0);
        this.layoutFlags = (byte) 0;
        this.leftMargin = marginLayoutParams.leftMargin;
        this.topMargin = marginLayoutParams.topMargin;
        this.rightMargin = marginLayoutParams.rightMargin;
        this.bottomMargin = marginLayoutParams.bottomMargin;
    }

    public GravityLayoutParams(ViewGroup.LayoutParams layoutParams) {
        this(layoutParams, 0);
        this.layoutFlags = (byte) 0;
    }

    public GravityLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.gravity = 0;
        // Gravity is read from index 0 of the styleable and is 0 when absent; the TypedArray is
        // recycled as soon as it has been read.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, androidx.appcompat.R.styleable.ActionBarLayout);
        this.gravity = obtainStyledAttributes.getInt(0, 0);
        obtainStyledAttributes.recycle();
        this.layoutFlags = (byte) 0;
    }
}
