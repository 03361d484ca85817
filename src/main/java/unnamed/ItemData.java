/*
 * An immutable bundle of item layout values: font, line limit, wrap flag, four paddings stored as
 * longs, sizes, counts and an icon shape. The short constructor fixes most sizes itself and reads
 * a bit mask to choose a few of them. equals and hashCode cover all fourteen fields in declaration
 * order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ItemData {

    public final FontSpec typeface;
    /**
     * May be null; equals and hashCode handle null explicitly.
     */
    public final Integer maxLines;
    public final boolean softWrap;
    public final long paddingStart;
    public final long paddingTop;
    public final long paddingEnd;
    public final long paddingBottom;
    public final int iconSize;
    public final int gap;
    public final int radius;
    public final int elevation;
    public final int borderWidth;
    public final int maxItems;
    public final ItemIcon shape;

    public ItemData(
            FontSpec typeface,
            Integer maxLines,
            boolean softWrap,
            long paddingStart,
            long paddingTop,
            long paddingEnd,
            long paddingBottom,
            int iconSize,
            int gap,
            int radius,
            int elevation,
            int borderWidth,
            int maxItems,
            ItemIcon shape
    ) {
        this.typeface = typeface;
        this.maxLines = maxLines;
        this.softWrap = softWrap;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
        this.iconSize = iconSize;
        this.gap = gap;
        this.radius = radius;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.maxItems = maxItems;
        this.shape = shape;
    }

    /**
     * Sets defaults from mask bits. Bit 2 drops maxLines to null, bit 4 forces softWrap to false,
     * 0x100 sets gap to 4 instead of 8, and 0x800 sets borderWidth to 12 instead of 8. iconSize 8,
     * radius 12, maxItems 4 and shape NONE are always fixed. Example: mask 0x802 gives a null
     * maxLines, the passed softWrap, a gap of 8 and a borderWidth of 12.
     */
    public ItemData(
            FontSpec typeface,
            Integer maxLines,
            boolean softWrap,
            long paddingStart,
            long paddingTop,
            long paddingEnd,
            long paddingBottom,
            int elevation,
            int mask
    ) {
        this(
                typeface,
                (mask & 2) != 0 ? null : maxLines,
                (mask & 4) != 0 ? false : softWrap,
            paddingStart,
            paddingTop,
            paddingEnd,
            paddingBottom,
            8,
            (mask & 0x100) != 0 ? 4 : 8,
            12,
            elevation,
            (mask & 0x800) != 0 ? 12 : 8,
            4,
            ItemIcon.NONE
        );
    }

    /**
     * Compares field by field and stops at the first difference. typeface, maxLines and shape use
     * null-safe equality, and the four paddings go through ColorComparator.areEqual rather than
     * ==.
     */
    public final boolean equals(Object object) {
        if (this != object) {
            if (!(object instanceof ItemData)) return false;
            if (!Intrinsics.areEqual(this.typeface, ((ItemData) object).typeface)) return false;
            if (!Intrinsics.areEqual(this.maxLines, ((ItemData) object).maxLines)) return false;
            if (this.softWrap != ((ItemData) object).softWrap) return false;
            int unspecified = PackedColor.UNSPECIFIED;
            if (!ColorComparator.areEqual(this.paddingStart, ((ItemData) object).paddingStart)) return false;
            if (!ColorComparator.areEqual(this.paddingTop, ((ItemData) object).paddingTop)) return false;
            if (!ColorComparator.areEqual(this.paddingEnd, ((ItemData) object).paddingEnd)) return false;
            if (!ColorComparator.areEqual(this.paddingBottom, ((ItemData) object).paddingBottom)) return false;
            if (this.iconSize != ((ItemData) object).iconSize) return false;
            if (this.gap != ((ItemData) object).gap) return false;
            if (this.radius != ((ItemData) object).radius) return false;
            if (this.elevation != ((ItemData) object).elevation) return false;
            if (this.borderWidth != ((ItemData) object).borderWidth) return false;
            if (this.maxItems != ((ItemData) object).maxItems) return false;
            if (!Intrinsics.areEqual(this.shape, ((ItemData) object).shape)) return false;
        }
        return true;
    }

    public final int hashCode() {
        // typeface must be non-null here because its hashCode is called directly. A null maxLines
        // counts as 0.
        int typefaceHash = this.typeface.hashCode() * 31;
        Integer maxLines = this.maxLines;
        int softWrapHash = HashCodes.combine((typefaceHash + (maxLines == null ? 0 : maxLines.hashCode())) * 31, 31, this.softWrap);
        int unspecified = PackedColor.UNSPECIFIED;
        // Folds the four paddings in the order start, top, end, bottom, with a factor of 31 at
        // each step, so swapping two paddings changes the hash.
        int paddingHash = CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(CommonHelpers.combineLongHash(softWrapHash, 31, this.paddingStart), 31, this.paddingTop), 31, this.paddingEnd), 31, this.paddingBottom);
        int iconSizeHash = CommonHelpers.combineIntHash(this.iconSize, paddingHash, 31);
        int gapHash = CommonHelpers.combineIntHash(this.gap, iconSizeHash, 31);
        int radiusHash = CommonHelpers.combineIntHash(this.radius, gapHash, 31);
        int elevationHash = CommonHelpers.combineIntHash(this.elevation, radiusHash, 31);
        int borderWidthHash = CommonHelpers.combineIntHash(this.borderWidth, elevationHash, 31);
        // The shape's value field is added after the final fold, not its hashCode.
        return CommonHelpers.combineIntHash(this.maxItems, borderWidthHash, 31) + this.shape.value;
    }
}
