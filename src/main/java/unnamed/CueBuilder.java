/*
 * Collects cue attributes in mutable fields and passes them all to the Cue constructor in build.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public final class CueBuilder
{
    public final int backgroundColor;
    public final float width;
    public Layout.Alignment textAlignment;
    public Layout.Alignment bitmapAlignment;
    public float textSize;
    public float lineHeight;
    public final Bitmap bitmap;
    public int textColor;
    public float lineSpacingMultiplier;
    public CharSequence text;
    public int lineHeightUnit;
    public float paddingEnd;
    public float paddingStart;
    public final boolean hasWidth;
    public int paddingUnit;
    public int 텍스트사이즈Unit;
    public int windowColor;
    
    /**
     * Numeric fields start at -3.4028235E38f (the lowest float) or Integer.MIN_VALUE, not 0, which
     * keeps them apart from ordinary values. lineSpacingMultiplier is not set here and stays 0.
     * bitmap, width, hasWidth and backgroundColor are final, so every built cue carries these
     * constructor values.
     */
    public CueBuilder() {
        this.text = null;
        this.bitmap = null;
        this.textAlignment = null;
        this.bitmapAlignment = null;
        this.textSize = -3.4028235E38f;
        this.텍스트사이즈Unit = Integer.MIN_VALUE;
        this.textColor = Integer.MIN_VALUE;
        this.lineHeight = -3.4028235E38f;
        this.lineHeightUnit = Integer.MIN_VALUE;
        this.paddingUnit = Integer.MIN_VALUE;
        this.paddingStart = -3.4028235E38f;
        this.paddingEnd = -3.4028235E38f;
        this.backgroundColor = -16777216;
        this.windowColor = Integer.MIN_VALUE;
        this.width = -3.4028235E38f;
        this.hasWidth = false;
    }
    
    /**
     * Argument order must match Cue's constructor; many neighbouring parameters share a type, so a
     * swap would still compile.
     */
    public final Cue build() {
        return new Cue(this.text, this.textAlignment, this.bitmapAlignment, this.bitmap, this.textSize, this.텍스트사이즈Unit, this.textColor, this.lineHeight, this.lineHeightUnit, this.paddingUnit, this.paddingStart, this.paddingEnd, this.width, this.hasWidth, this.backgroundColor, this.windowColor, this.lineSpacingMultiplier);
    }
}
