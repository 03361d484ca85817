/*
 * Creates measured lazy list items. For an index it asks the LazyItemSource for the key and
 * content type, resolves positioned children through resolveItems and derives a main-axis size
 * from the constraint. It then packs these, with the stored style, line limits and spacing, into a
 * MeasuredLazyItem; createEntry is the entry point that forwards to createMeasureResult.
 */
package unnamed;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

public final class MeasurePolicyImpl extends CursorHolder {

    public final LazyItemSource measurable;

    public final DelegatingDensity density;
    public final ParagraphStyle style;
    public final int maxLines;
    public final int minLines;
    public final long spacing;

    public final DelegatingDensity measurePolicy;
    public final int contentType;

    /**
     * measurePolicy is stored twice, as density and as measurePolicy; super receives the fixed
     * byte 4.
     */
    public MeasurePolicyImpl(LazyItemSource measurable, DelegatingDensity measurePolicy, int contentType, ParagraphStyle style, int minLines, int maxLines, long spacing) {
        super((byte) 4);
        this.density = measurePolicy;
        this.style = style;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.spacing = spacing;

        this.measurable = measurable;
        this.measurePolicy = measurePolicy;
        this.contentType = contentType;
    }

    /**
     * createEntry passes its maxOffset in as key, its key as placeablePosition, and contentType as
     * maxOffset, so these names do not line up with the caller's.
     */
    public final MeasuredLazyItem createMeasureResult(int index, long mainAxisMax, int key, int placeablePosition, int maxOffset) {
        Object key2 = this.measurable.getKey(index);
        Object type = this.measurable.contentTypes.getContentType(index);
        List<ForEach2> positionedItems = resolveItems(this.measurePolicy, index, mainAxisMax);

        int mainAxisSize;
        // The size comes from gs2.j when gs2.f holds; otherwise it comes from gs2.i, after iu7.a
        // is called with a message when gs2.e is false.
        if (gs2.f(mainAxisMax)) {
            mainAxisSize = gs2.j(mainAxisMax);
        } else {
            if (!gs2.e(mainAxisMax)) {
                iu7.a("does not have fixed height");
            }
            mainAxisSize = gs2.i(mainAxisMax);
        }

        // The layout direction is read from the wrapped density on each call.
        LayoutDirection layoutDirection = this.density.density.getLayoutDirection();
        StyleSpec styleSpec = this.style.spec;

        int maxLines = this.maxLines;
        long spacing = this.spacing;
        int minLines = this.minLines;

        return new MeasuredLazyItem(index, key2, mainAxisSize, maxOffset, layoutDirection,
                minLines, maxLines, positionedItems, spacing, type, styleSpec, mainAxisMax, key, placeablePosition);
    }

    @Override
    public final ItemEntry createEntry(int index, int maxOffset, long mainAxisMax, int key) {
        return createMeasureResult(index, mainAxisMax, maxOffset, key, this.contentType);
    }
}
