/*
 * An immutable subtitle cue holding text or a bitmap, its alignments, and its size, color, spacing
 * and padding attributes, all set once in the constructor.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

/**
 * One subtitle cue, built by CueBuilder. Attributes left unset keep CueBuilder's sentinels
 * (-Float.MAX_VALUE for floats, Integer.MIN_VALUE for ints).
 */
public final class Cue {
    public final CharSequence text;
    /**
     * textAlignment positions the text and bitmapAlignment the bitmap, so the two kinds of content
     * can be aligned independently.
     */
    public final Layout.Alignment textAlignment;
    public final Layout.Alignment bitmapAlignment;
    public final Bitmap bitmap;
    public final float textSize;
    public final int textSizeUnit;
    public final int textColor;
    public final float lineHeight;
    public final int lineHeightUnit;
    /**
     * One unit is shared by paddingStart and paddingEnd, unlike text size and line height, which
     * each carry their own unit.
     */
    public final int paddingUnit;
    public final float paddingStart;
    public final float paddingEnd;
    public final float width;
    public final boolean hasWidth;
    public final int backgroundColor;
    public final int windowColor;
    public final float lineSpacingMultiplier;

    /**
     * Stores each argument as given without checks, so null content and sentinel values reach the
     * fields unchanged. The argument order must match CueBuilder's call.
     */
    public Cue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment bitmapAlignment, Bitmap bitmap, float textSize, int textSizeUnit, int textColor, float lineHeight, int lineHeightUnit, int paddingUnit, float paddingStart, float paddingEnd, float width, boolean hasWidth, int backgroundColor, int windowColor, float lineSpacingMultiplier) {
        this.text = text;
        this.textAlignment = textAlignment;
        this.bitmapAlignment = bitmapAlignment;
        this.bitmap = bitmap;
        this.textSize = textSize;
        this.textSizeUnit = textSizeUnit;
        this.textColor = textColor;
        this.lineHeight = lineHeight;
        this.lineHeightUnit = lineHeightUnit;
        this.paddingUnit = paddingUnit;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.width = width;
        this.hasWidth = hasWidth;
        this.backgroundColor = backgroundColor;
        this.windowColor = windowColor;
        this.lineSpacingMultiplier = lineSpacingMultiplier;
    }
}
