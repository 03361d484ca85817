/*
 * An immutable text span style: color, brush and alpha held in one LayoutMetrics, plus font,
 * spacing, locale, background, decoration, shadow and draw style. The constructors chain: the mask
 * form resets chosen arguments to defaults, the long-color form wraps the color and leaves
 * drawStyle null, and the main form stores every field as given. equals needs both equalsStyle and
 * equalsDecoration to hold. merge hands this style and the other style's values to
 * TextStyleMerger. hashCode folds every field with multiplier 31, and toString lists every field
 * by name.
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;

import unnamed.textfg.LayoutMetrics;

public final class SpanStyle implements TextAnnotation {
    /**
     * The color, brush and alpha are all read from this one object with getColor, getBrush and
     * getAlpha.
     */
    public final LayoutMetrics color;
    /**
     * fontSize and letterSpacing are packed sizes compared with SizeUnit.equal; background is a
     * packed color compared with ColorComparator.equal.
     */
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle2 fontStyle;
    public final SynthesisFlags fontSynthesis;
    public final TypefaceFamily fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineOffset baselineShift;
    public final GeometricTransform textGeometricTransform;
    public final LocaleSet localeList;
    public final long background;
    public final DecorationFlags textDecoration;
    public final TextShadow shadow;
    /**
     * Only the main constructor can set this; both constructors that take a long color pass null.
     */
    public final ViewUtils drawStyle;

    /**
     * Every field is stored as given, with no checks, and any of the object fields may be null.
     */
    public SpanStyle(LayoutMetrics color, long fontSize, FontWeight fontWeight, FontStyle2 fontStyle, SynthesisFlags fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing, BaselineOffset baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationFlags textDecoration, TextShadow shadow, ViewUtils drawStyle) {
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * The long color is wrapped in a ColorForeground, and drawStyle is always null on this path.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle2 fontStyle, SynthesisFlags fontSynthesis,
                     TypefaceFamily fontFamily, String fontFeatureSettings, long letterSpacing,
                     BaselineOffset baselineShift, GeometricTransform textGeometricTransform, LocaleSet localeList,
                     long background, DecorationFlags textDecoration, TextShadow shadow) {
        // A color of 16L uses the shared default foreground instead of a new one.
        this(color != 16L ? new ColorForeground(color) : AppHelper3.unspecified, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, null);
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle2 fontStyle,
                     SynthesisFlags fontSynthesis, TypefaceFamily fontFamily, String fontFeatureSettings,
                     long letterSpacing, BaselineOffset baselineShift,
                     GeometricTransform textGeometricTransform, LocaleSet localeList, long background, DecorationFlags textDecoration,
                     TextShadow shadow, int mask) {
        // For example, a mask of 0x0041 sets bits 0 and 6, so color becomes
        // ColorConstants.unspecified and fontFeatureSettings becomes null, and every other
        // argument is kept. Bits above 0x2000 have no effect.
        this(
                ((mask & 0x0001) != 0) ? ColorConstants.unspecified : color,
                ((mask & 0x0002) != 0) ? SizeUnit.unspecified : fontSize,
                ((mask & 0x0004) != 0) ? null : fontWeight,
                ((mask & 0x0008) != 0) ? null : fontStyle,
                ((mask & 0x0010) != 0) ? null : fontSynthesis,
                ((mask & 0x0020) != 0) ? null : fontFamily,
                ((mask & 0x0040) != 0) ? null : fontFeatureSettings,
                ((mask & 0x0080) != 0) ? SizeUnit.unspecified : letterSpacing,
                ((mask & 0x0100) != 0) ? null : baselineShift,
                ((mask & 0x0200) != 0) ? null : textGeometricTransform,
                ((mask & 0x0400) != 0) ? null : localeList,
                ((mask & 0x0800) != 0) ? ColorConstants.unspecified : background,
                ((mask & 0x1000) != 0) ? null : textDecoration,
                ((mask & 0x2000) != 0) ? null : shadow
        );
    }

    /**
     * Compares every field except color, textDecoration, shadow and drawStyle, which
     * equalsDecoration covers.
     */
    public final boolean equalsStyle(SpanStyle ss) {
        return (this == ss) || (
                SizeUnit.equal(fontSize, ss.fontSize) &&
                        Intrinsics.areEqual(fontWeight, ss.fontWeight) &&
                        Intrinsics.areEqual(fontStyle, ss.fontStyle) &&
                        Intrinsics.areEqual(fontSynthesis, ss.fontSynthesis) &&
                        Intrinsics.areEqual(fontFamily, ss.fontFamily) &&
                        Intrinsics.areEqual(fontFeatureSettings, ss.fontFeatureSettings) &&
                        SizeUnit.equal(letterSpacing, ss.letterSpacing) &&
                        Intrinsics.areEqual(baselineShift, ss.baselineShift) &&
                        Intrinsics.areEqual(textGeometricTransform, ss.textGeometricTransform) &&
                        Intrinsics.areEqual(localeList, ss.localeList) &&
                        ColorComparator.equal(background, ss.background)
        );
    }

    /**
     * The color is compared as a whole object with its equals, not part by part.
     */
    public final boolean equalsDecoration(SpanStyle ss) {
        return Intrinsics.areEqual(color, ss.color) &&
                Intrinsics.areEqual(textDecoration, ss.textDecoration) &&
                Intrinsics.areEqual(shadow, ss.shadow) &&
                Intrinsics.areEqual(drawStyle, ss.drawStyle);
    }

    public final SpanStyle merge(SpanStyle other) {
        // A null other leaves this style unchanged.
        if (other == null) return this;
        // other.color must be non-null, since its color, brush and alpha are read one by one.
        // TextStyleMerger receives them with each of other's fields.
        LayoutMetrics c = other.color;
        return TextStyleMerger.merge(
                this,
                c.getColor(),
                c.getBrush(),
                c.getAlpha(),
                other.fontSize,
                other.fontWeight,
                other.fontStyle,
                other.fontSynthesis,
                other.fontFamily,
                other.fontFeatureSettings,
                other.letterSpacing,
                other.baselineShift,
                other.textGeometricTransform,
                other.localeList,
                other.background,
                other.textDecoration,
                other.shadow,
                other.drawStyle
        );
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpanStyle)) return false;
        // Both halves must match, so two styles that differ only in shadow are not equal.
        return equalsStyle((SpanStyle) other) &&
                equalsDecoration((SpanStyle) other);
    }

    @Override
    public final int hashCode() {
        long c = color.getColor();
        int colorConstant = id2.h;
        // The color's three parts are folded first, then the other fields in declaration order.
        // Each null field adds 0 at its step.
        int result = Long.hashCode(c) * 31;
        SampleSink br = color.getBrush();
        result = (result + (br != null ? br.hashCode() : 0)) * 31;
        result = (Float.hashCode(color.getAlpha()) + result) * 31;

        SizeUnitType[] unitTypes = SizeUnit.types;
        result = CommonHelpers.hashLong(result, 31, fontSize);
        // fontWeight adds its weight number and not its hashCode.
        result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        result = CommonHelpers.hashLong((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, letterSpacing);
        // baselineShift adds only the hash of its multiplier, and localeList below adds the hash
        // of its locales.
        result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        result = CommonHelpers.hashLong((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, background);
        result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        // 961 = 31 * 31: the platform style always hashes to 0
        result = (result + (shadow != null ? shadow.hashCode() : 0)) * 961;
        // drawStyle is added last and is not multiplied.
        return result + (drawStyle != null ? drawStyle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpanStyle(color=");
        builder.append((Object) id2.h(this.color.getColor()));
        builder.append(", brush=");
        builder.append(this.color.getBrush());
        builder.append(", alpha=");
        builder.append(this.color.getAlpha());
        builder.append(", fontSize=");
        builder.append((Object) SizeUnit.describe(this.fontSize));
        builder.append(", fontWeight=");
        builder.append(this.fontWeight);
        builder.append(", fontStyle=");
        builder.append(this.fontStyle);
        builder.append(", fontSynthesis=");
        builder.append(this.fontSynthesis);
        builder.append(", fontFamily=");
        builder.append(this.fontFamily);
        builder.append(", fontFeatureSettings=");
        builder.append(this.fontFeatureSettings);
        builder.append(", letterSpacing=");
        builder.append((Object) SizeUnit.describe(this.letterSpacing));
        builder.append(", baselineShift=");
        builder.append(this.baselineShift);
        builder.append(", textGeometricTransform=");
        builder.append(this.textGeometricTransform);
        builder.append(", localeList=");
        builder.append(this.localeList);
        builder.append(", background=");
        // EnumLabels.appendColor writes the background and then the ", textDecoration=" label, so
        // the chain below starts with the decoration value.
        EnumLabels.appendColor(this.background, ", textDecoration=", builder);
        // platformStyle is always printed as the literal null.
        return builder.append(this.textDecoration).append(", shadow=").append(this.shadow)
                .append(", platformStyle=null, drawStyle=").append(this.drawStyle)
                .append(')').toString();
    }

}
