/*
 * Immutable paragraph-level text style holding alignment, direction, line height, indent, platform
 * style, line-height style, line break, hyphenation and text motion. The constructor rejects a
 * negative line height. merge combines this style with another through ParagraphStyleMerger.
 * equals, hashCode and toString each cover all nine fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.text.style.LineHeightStyle;

public final class ParagraphStyle2 implements TextAnnotation {
    public final int textAlign;
    public final int textDirection;
    public final long lineHeight;
    public final TextIndentSpec textIndent;
    public final PlatformStyleSpec platformStyle;
    public final LineHeightStyle lineHeightStyle;
    public final int lineBreak;
    public final int hyphens;
    public final TextMotionSpec textMotion;

    public ParagraphStyle2(int textAlign, int textDirection, long lineHeight, TextIndentSpec textIndent, PlatformStyleSpec platformStyle, LineHeightStyle lineHeightStyle, int lineBreak, int hyphens, TextMotionSpec textMotion) {
        this.textAlign = textAlign;
        this.textDirection = textDirection;
        this.lineHeight = lineHeight;
        this.textIndent = textIndent;
        this.platformStyle = platformStyle;
        this.lineHeightStyle = lineHeightStyle;
        this.lineBreak = lineBreak;
        this.hyphens = hyphens;
        this.textMotion = textMotion;
        TextUnitKind[] textUnitArr = TextUnitOps.KINDS;
        // The UNSPECIFIED line height is exempt; any other value must be zero or more, so -2
        // reports "lineHeight can't be negative (-2.0)". Because the test negates >= 0, a NaN line
        // height is also reported.
        if (!TextUnitOps.isSame(lineHeight, TextUnitOps.UNSPECIFIED) && !(TextUnitOps.valueOf(lineHeight) >= 0.0f)) {
            Checks.reportIllegalArgument("lineHeight can't be negative (" + TextUnitOps.valueOf(lineHeight) + ")");
        }
    }

    public final ParagraphStyle2 merge(ParagraphStyle2 paragraphStyle) {
        // A null other style leaves this one as it is and returns the same instance.
        if (paragraphStyle == null) {
            return this;
        }
        // All nine fields of the other style are passed to the merger along with this style; how
        // each pair is combined is decided there.
        return ParagraphStyleMerger.merge(this, paragraphStyle.textAlign, paragraphStyle.textDirection, paragraphStyle.lineHeight, paragraphStyle.textIndent, paragraphStyle.platformStyle, paragraphStyle.lineHeightStyle, paragraphStyle.lineBreak, paragraphStyle.hyphens, paragraphStyle.textMotion);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParagraphStyle2)) {
            return false;
        }
        ParagraphStyle2 paragraphStyle = (ParagraphStyle2) obj;
        // Line height is compared through TextUnitOps.isSame rather than ==. The nullable object
        // fields go through Intrinsics.areEqual, which treats two nulls as equal.
        return this.textAlign == paragraphStyle.textAlign && this.textDirection == paragraphStyle.textDirection && TextUnitOps.isSame(this.lineHeight, paragraphStyle.lineHeight) && Intrinsics.areEqual(this.textIndent, paragraphStyle.textIndent) && Intrinsics.areEqual(this.platformStyle, paragraphStyle.platformStyle) && Intrinsics.areEqual(this.lineHeightStyle, paragraphStyle.lineHeightStyle) && this.lineBreak == paragraphStyle.lineBreak && this.hyphens == paragraphStyle.hyphens && Intrinsics.areEqual(this.textMotion, paragraphStyle.textMotion);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order as equals with multiplier 31, counting null object
        // fields as 0. Any field added to equals must be added here too, so that equal styles keep
        // equal hashes.
        int m = CommonHelpers.combineIntHash(this.textDirection, Integer.hashCode(this.textAlign) * 31, 31);
        TextUnitKind[] textUnitArr = TextUnitOps.KINDS;
        int m2 = CommonHelpers.combineLongHash(m, 31, this.lineHeight);
        TextIndentSpec textIndent = this.textIndent;
        int hashCode = (m2 + (textIndent != null ? textIndent.hashCode() : 0)) * 31;
        PlatformStyleSpec platformStyle = this.platformStyle;
        int hashCode2 = (hashCode + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
        LineHeightStyle lineHeightStyle = this.lineHeightStyle;
        int hashCode3 = (hashCode2 + (lineHeightStyle != null ? lineHeightStyle.hashCode() : 0)) * 31;
        TextMotionSpec textMotion = this.textMotion;
        return CommonHelpers.combineIntHash(this.hyphens, CommonHelpers.combineIntHash(this.lineBreak, hashCode3, 31), 31) + (textMotion != null ? textMotion.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Int-coded and packed fields are printed through their describe helpers instead of as raw
        // numbers.
        return "ParagraphStyle(textAlign=" + ((Object) TextAligns.describe(this.textAlign)) + ", textDirection=" + ((Object) TextDirections.describe(this.textDirection)) + ", lineHeight=" + ((Object) TextUnitOps.describe(this.lineHeight)) + ", textIndent=" + this.textIndent + ", platformStyle=" + this.platformStyle + ", lineHeightStyle=" + this.lineHeightStyle + ", lineBreak=" + ((Object) LineBreaks.describe(this.lineBreak)) + ", hyphens=" + ((Object) HyphensModes.describe(this.hyphens)) + ", textMotion=" + this.textMotion + ')';
    }
}
