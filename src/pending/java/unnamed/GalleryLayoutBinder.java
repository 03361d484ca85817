/*
 * Configures a gallery RecyclerView from a gallery model: orientation, scrollbars, column count,
 * spacing decoration, snapping, layout manager, touch interception and starting scroll position.
 * Every model property is evaluated against the binding context's expression resolver.
 * Orientation, column count and cross spacing are also stored on the adapter. The starting
 * position is taken from state saved under the div id in the div view's current state entry, or
 * else from the model's default item, and a PositionSaver listener built from that key and entry
 * is added.
 */
package unnamed;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.DivLinearLayoutManager;

import com.yandex.div.core.view2.divs.gallery.DivGridLayoutManager;

import java.util.ArrayList;

public final class GalleryLayoutBinder extends BaseViewState {

    public final DivView divView;

    public final SeparatorData divBinder;

    public final ValueProvider4 resolver;

    /**
     * Passed to the recycler's setScrollInterceptionAngle on every applyLayout.
     */
    public final float scrollInterceptionAngle;

    public GalleryLayoutBinder(DivView divView, SeparatorData divBinder, ValueProvider4 resolver, float scrollInterceptionAngle) {
        super(divView, (byte) 6);
        this.divView = divView;
        this.divBinder = divBinder;
        this.resolver = resolver;
        this.scrollInterceptionAngle = scrollInterceptionAngle;
    }

    public final void applyLayout(GalleryRecyclerView recycler, BindingContext context, GalleryModel div, GalleryAdapter adapter) {
        int layoutManagerOrientation;
        LogEventQueue snapPositionHelper;
        Alignment2 alignment;
        DisplayMetrics display = recycler.getResources().getDisplayMetrics();
        ExpressionScope resolver = context.expressionResolver;
        boolean isHorizontal = ((GalleryOrientation) div.orientation.evaluate(resolver)) == GalleryOrientation.HORIZONTAL;
        // RecyclerView orientation codes: 0 for horizontal, 1 for vertical.
        layoutManagerOrientation = isHorizontal ? 0 : 1;
        adapter.orientation = layoutManagerOrientation;
        boolean isAutoScroll = div.scrollbar.evaluate(resolver) == ScrollbarMode.AUTO;
        boolean isVertical = layoutManagerOrientation == 1;
        // Only the scrollbar along the scroll axis is enabled, and only in AUTO mode; with fading
        // turned off, it does not fade out.
        recycler.setVerticalScrollBarEnabled(isAutoScroll && isVertical);
        recycler.setHorizontalScrollBarEnabled(isAutoScroll && !isVertical);
        recycler.setScrollbarFadingEnabled(false);
        int spanCount = 1;
        Expression columnCount = div.columnCount;
        // Without columnCount the gallery has one span and uses a linear layout.
        if (columnCount != null) {
            long value = ((Number) columnCount.resolve(resolver)).longValue();
            // Clamp the long value to the int range
            long high = value >> 31;
            // e.g. 3 stays 3; 2^31 shifts to 1, so it becomes Integer.MAX_VALUE; -2^31 shifts to
            // -1 and is kept as is.
            spanCount = high != 0L && high != -1L ? value > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE : (int) value;
        }
        adapter.columnCount = spanCount;
        int itemSpacing = DensityUtils.toPx((Long) div.itemSpacing.evaluate(resolver), display);
        float crossSpacing = itemSpacing;
        Expression crossSpacingValue = div.crossSpacing;
        // Cross spacing defaults to the item spacing in pixels unless crossSpacing is set.
        if (crossSpacingValue != null) {
            crossSpacing = DensityUtils.toPxF(((Number) crossSpacingValue.resolve(resolver)).longValue(), display);
        }
        adapter.crossSpacing = crossSpacing;
        recycler.setClipChildren(false);
        // With one span the cross gap is 0; grids round the cross spacing to an int.
        SpacingItemDecoration2 listDecorator = spanCount == 1 ? new SpacingItemDecoration2(itemSpacing, 0, layoutManagerOrientation, 61) : new SpacingItemDecoration2(itemSpacing, ConfigurationUtil.roundToInt(crossSpacing), layoutManagerOrientation, 57);
        // All existing decorations are removed from the last index down, so indices stay valid and
        // a rebind does not stack spacing.
        int index = recycler.getItemDecorationCount() - 1;
        while (index > -1) {
            recycler.removeDecorationAt(index);
            --index;
        }
        recycler.addDecoration(listDecorator);
        ScrollMode scrollMode = (ScrollMode) div.scrollMode.evaluate(resolver);
        recycler.setScrollMode(scrollMode);
        LogEventQueue snapHelper = recycler.getSnapHelper();
        Expression snapAlignment = div.snapAlignment;
        // Without a snap alignment, scroll mode ordinal 0 centers and ordinal 1 aligns to start;
        // any other mode is reported as unreachable, and binding stops here.
        if (snapAlignment == null || (alignment = (Alignment2) snapAlignment.resolve(resolver)) == null) {
            switch (scrollMode.ordinal()) {
                case 0:
                    alignment = Alignment2.CENTER;
                    break;
                case 1:
                    alignment = Alignment2.START;
                    break;
                default:
                    ErrorReporter.unreachable();
                    return;
            }
        }
        snapHelper.alignment = alignment;
        // Ordinal 1 detaches the snap helper and ordinal 0 attaches it to this recycler; other
        // modes leave it as it is.
        switch (scrollMode.ordinal()) {
            case 1:
                snapPositionHelper = recycler.getSnapHelper();
                snapPositionHelper.attach(null);
                break;
            case 0:
                snapPositionHelper = recycler.getSnapHelper();
                snapPositionHelper.attach(recycler);
                break;
        }
        Alignment2 divAlignment = (Alignment2) div.crossContentAlignment.evaluate(resolver);
        GalleryLayout layoutManager;
        // This is the same one-span split as the decoration: a linear layout for one column, a
        // grid with both spacings for more.
        if (spanCount == 1) {
            layoutManager = new DivLinearLayoutManager(context, recycler, layoutManagerOrientation, divAlignment);
        } else {
            layoutManager = new DivGridLayoutManager(context, recycler, layoutManagerOrientation, divAlignment, spanCount, itemSpacing, (int) crossSpacing);
        }
        recycler.setLayoutManager(layoutManager.getScrollHelper());
        recycler.setScrollInterceptionAngle(this.scrollInterceptionAngle);
        // Scroll listeners from an earlier bind are cleared before the new ones are added.
        ArrayList scrollListeners = recycler.scrollListeners;
        if (scrollListeners != null) {
            scrollListeners.clear();
        }
        CacheEntry2 cacheEntry = context.divView.getCurrentState();
        if (cacheEntry != null) {
            int itemCount = adapter.getItemCount();
            // The saved position is not restored when the gallery has zero or one items.
            Integer countObj = itemCount <= 1 ? null : itemCount;
            if (countObj != null) {
                int count = countObj.intValue();
                String divId = div.id;
                // Without an id, the model's hashCode serves as the key for saved state.
                if (divId == null) {
                    divId = String.valueOf(div.hashCode());
                }
                BlockState galleryPosition = (BlockState) cacheEntry.states.get(divId);
                // Saved state of another type is treated as absent.
                GalleryPosition savedPosition = galleryPosition instanceof GalleryPosition ? (GalleryPosition) galleryPosition : null;
                Pair2 initialItemAndOffset = savedPosition == null ? null : new Pair2(savedPosition.item, savedPosition.offset);
                if (initialItemAndOffset == null) {
                    long initialItem = ((Number) div.defaultItem.evaluate(resolver)).longValue();
                    // Clamp the long value to the int range
                    long high = initialItem >> 31;
                    int initialItemInt;
                    if (high != 0L && high != -1L) {
                        initialItemInt = initialItem > 0L ? Integer.MAX_VALUE : Integer.MIN_VALUE;
                    } else {
                        initialItemInt = (int) initialItem;
                    }
                    int initialOffset = 0;
                    // The offset is the leading padding only when starting at item 0: start
                    // padding when horizontal, top padding when vertical; any other item starts at
                    // offset 0.
                    if (initialItemInt != 0) {
                    } else if (layoutManagerOrientation == 0) {
                        initialOffset = recycler.getPaddingStart();
                    } else {
                        initialOffset = recycler.getPaddingTop();
                    }
                    Integer initialItemValue = initialItemInt;
                    Integer initialOffsetValue = initialOffset;
                    initialItemAndOffset = new Pair2(initialItemValue, initialOffsetValue);
                }
                int position = ((Number) initialItemAndOffset.first).intValue();
                int offset = ((Number) initialItemAndOffset.second).intValue();
                // Capped at the last item; e.g. default item 7 with 5 items starts at 4.
                if (position > count - 1) {
                    position = count - 1;
                }
                layoutManager.setSize(position, offset);
                // Receives the same key and state entry that the lookup above used.
                recycler.addScrollListener(new PositionSaver(divId, cacheEntry, layoutManager));
            }
        }
        recycler.addScrollListener(new GalleryScrollListener(context, recycler, layoutManager, div));
        // restrictParentScroll installs the parent scroll blocker; otherwise the listener is set
        // to null.
        recycler.setOnInterceptTouchEventListener(((Boolean) div.restrictParentScroll.evaluate(resolver)).booleanValue() ? TouchInterceptors.PARENT_SCROLL_BLOCKER : null);
    }
}
