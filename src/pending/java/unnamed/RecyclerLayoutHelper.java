/*
 * Default layout, scroll and bind logic for a recycler host. Implementers supply the view,
 * orientation, binding context, hidden-view set and layoutView. layoutChild shifts children along
 * the cross axis by their alignment, then binds them. Children it cannot align yet go into
 * getHiddenViews, and relayoutHiddenViews lays them out again later and empties the set.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.view.View;
import android.view.ViewGroup;

import java.util.HashSet;
import java.util.List;

public interface RecyclerLayoutHelper {
    /**
     * Gives the distance of the child's leading edge, margin included, from the container's start
     * padding. For example, in an RTL horizontal list with width 1000, child right 900,
     * marginStart 10 and paddingStart 16: 100 - 10 - 16 = 74.
     */
    public default int getChildOffset(View child) {
        boolean horizontal = isHorizontal();
        int start;
        int padding;
        if (!horizontal) {
            int top = child.getTop();
            ViewGroup.LayoutParams layoutParams2 = child.getLayoutParams();
            // Layout params without margins count as zero margin. For example, top 120, topMargin
            // 8 and paddingTop 12 give 100.
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams2 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams2 : null;
            start = top - (marginLayoutParams != null ? marginLayoutParams.topMargin : 0);
            padding = getView().getPaddingTop();
        } else {
            int edge = AbstractSingleton.isRtl(child) ? getView().getWidth() - child.getRight() : child.getLeft();
            ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            start = edge - (layoutParams instanceof ViewGroup.MarginLayoutParams ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0);
            padding = getView().getPaddingStart();
        }
        return start - padding;
    }

    /**
     * Offset 0 uses the snap helper's distance. Otherwise the scroll is the child's offset minus
     * i, negated for RTL horizontal lists. For example, offset 74 and i 20 give 54, or -54 in RTL.
     */
    default void scrollToView(View view, int i) {
        int i2;
        if (i == 0) {
            int[] findSnapDistance = getView().getSnapHelper().findSnapDistance(getScrollHelper(), view);
            getView().scrollBy(findSnapDistance[0], findSnapDistance[1]);
            return;
        }
        if (isHorizontal() && AbstractSingleton.isRtl(getView())) {
            i2 = i - getChildOffset(view);
        } else {
            i2 = getChildOffset(view) - i;
        }
        getView().scrollBy(i2, i2);
    }

    int getChildLimit();

    /**
     * Only a GalleryItemAdapter supplies items. Any other adapter, a null list or an out-of-range
     * index gives null, because getOrNull returns null out of range.
     */
    default ChildBinding getItemAt(int index) {
        ItemAdapter adapter = getView().getAdapter();
        BindingListAdapter listAdapter;
        if (adapter instanceof GalleryItemAdapter) {
            listAdapter = (GalleryItemAdapter) adapter;
        } else {
            listAdapter = null;
        }
        if (listAdapter != null) {
            List items = listAdapter.getItems();
            if (items != null) {
                return (ChildBinding) CollectionsKt.getOrNull(items, index);
            }
        }
        return null;
    }

    ScrollLayoutManager getScrollHelper();

    int getScrollOffset();

    int getSnapPosition();

    int getFirstVisiblePosition();

    int getViewPosition(View view);

    default boolean isHorizontal() {
        // Orientation 0 is horizontal; layoutChild treats 1 as vertical.
        return getOrientation() == 0;
    }

    /**
     * Skips views with no position (-1), views that are not groups, and empty groups; binding
     * works on the group's first child.
     */
    default void bindView(View view, boolean z) {
        ViewGroup parent;
        View childAt;
        int viewPosition = getViewPosition(view);
        if (viewPosition == -1) {
            return;
        }
        if (view instanceof ViewGroup) {
            parent = (ViewGroup) view;
        } else {
            parent = null;
        }
        if (parent != null) {
            if (parent.getChildCount() <= 0) {
                childAt = null;
            } else {
                childAt = parent.getChildAt(0);
                if (childAt == null) {
                    // A group reporting children while returning no first child throws instead of
                    // binding.
                    ThrowHelper.throwIndexOutOfBounds();
                    return;
                }
            }
            if (childAt != null) {
                DivContext divContext = getBindingContext().divContext;
                if (z) {
                    BaseHolder2 holder;
                    // The holder lookup runs under the map's monitor.
                    synchronized (divContext.viewHolders) {
                        holder = (BaseHolder2) divContext.viewHolders.get(childAt);
                    }
                    if (holder != null) {
                        DivView divView = childAt instanceof DivView ? (DivView) childAt : null;
                        if (divView != null) {
                            ViewBindingContext bindingContext = divView.getBindingContext();
                            if (bindingContext != null) {
                                // With z true, the child is rebound with its registered holder and
                                // its own DivView binding context, then reported as bound. If
                                // either is missing, nothing happens.
                                ComponentBinder binder = divContext.getDiv2Component$div_release().getBinder();
                                ComponentBinder.bind(bindingContext, childAt, holder, new BindCallback(binder, bindingContext, (byte) 0));
                                divContext.notifyBound(childAt);
                                return;
                            }
                        }
                    }
                    return;
                }
                // With z false, the item at the view's position is bound in a context scoped to
                // the item's expressions, and its holder is attached to the child.
                ChildBinding itemAt2 = getItemAt(viewPosition);
                if (itemAt2 != null) {
                    BaseHolder2 holder2 = itemAt2.holder;
                    ComponentBinder binder2 = divContext.getDiv2Component$div_release().getBinder();
                    ViewBindingContext withScope = getBindingContext().withScope(itemAt2.scope);
                    ComponentBinder.bind(withScope, childAt, holder2, new BindCallback(binder2, withScope, (byte) 1));
                    divContext.attachHolder(childAt, holder2);
                }
            }
        }
    }

    ViewBindingContext getBindingContext();

    HashSet getHiddenViews();

    int getOrientation();

    RecyclerHost getView();

    default void layoutChild(View view, int left, int top, int right, int bottom, boolean relayout) {
        int orientation = getOrientation();
        // Available sizes are measured sizes minus padding on each side.
        int availableWidth = getView().getMeasuredWidth() - getView().getPaddingLeft() - getView().getPaddingRight();
        int availableHeight = getView().getMeasuredHeight() - getView().getPaddingTop() - getView().getPaddingBottom();
        // alignment is applied only once the container and the child are measured along the cross axis
        if (orientation != 0 ? orientation != 1 || getView().getMeasuredWidth() != 0 && availableWidth != 0 && view.getMeasuredWidth() != 0
                : getView().getMeasuredHeight() != 0 && availableHeight != 0 && view.getMeasuredHeight() != 0) {
            Integer position = (Integer) view.getTag(R.id.div_recycler_view_item_position);
            if (position != null) {
                ChildBinding item = getItemAt(position.intValue());
                if (item != null) {
                    BaseState state = item.holder.getState();
                    ExpressionScope expressionScope = item.scope;
                    int offsetX;
                    if (!isHorizontal()) {
                        Expression horizontalExpression = state.getHorizontalExpression();
                        HorizontalAlignment horizontalAlignment;
                        Alignment2 horizontalGravity;
                        // Alignment applies only across the main axis, so a vertical list aligns
                        // horizontally. Ordinals 0 and 3 map to START, 1 to CENTER, and 2 and 4 to
                        // END. A missing expression or a null result uses the default gravity.
                        if (horizontalExpression != null && (horizontalAlignment = (HorizontalAlignment) horizontalExpression.resolve(expressionScope)) != null) {
                            switch (horizontalAlignment.ordinal()) {
                                case 0:
                                case 3:
                                    horizontalGravity = Alignment2.START;
                                    break;
                                case 1:
                                    horizontalGravity = Alignment2.CENTER;
                                    break;
                                case 2:
                                case 4:
                                    horizontalGravity = Alignment2.END;
                                    break;
                                default:
                                    ErrorReporter.unreachable();
                                    return;
                            }
                        } else {
                            horizontalGravity = getDefaultGravity();
                        }
                        // Free space is split by gravity. For example, availableWidth 300 and
                        // child width 100 give 0 for START, 100 for CENTER and 200 for END.
                        offsetX = availableWidth - (right - left);
                        switch (horizontalGravity.ordinal()) {
                            case 0:
                                offsetX = 0;
                                break;
                            case 1:
                                offsetX /= 2;
                                break;
                            case 2:
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return;
                        }
                    } else {
                        offsetX = 0;
                    }
                    int offsetY;
                    if (isHorizontal()) {
                        Expression verticalExpression = state.getVerticalExpression();
                        ModeD modeD;
                        Alignment2 verticalGravity;
                        // Same mapping as above, except that only ordinal 2 maps to END.
                        if (verticalExpression != null && (modeD = (ModeD) verticalExpression.resolve(expressionScope)) != null) {
                            switch (modeD.ordinal()) {
                                case 0:
                                case 3:
                                    verticalGravity = Alignment2.START;
                                    break;
                                case 1:
                                    verticalGravity = Alignment2.CENTER;
                                    break;
                                case 2:
                                    verticalGravity = Alignment2.END;
                                    break;
                                default:
                                    ErrorReporter.unreachable();
                                    return;
                            }
                        } else {
                            verticalGravity = getDefaultGravity();
                        }
                        offsetY = availableHeight - (bottom - top);
                        switch (verticalGravity.ordinal()) {
                            case 0:
                                offsetY = 0;
                                break;
                            case 1:
                                offsetY /= 2;
                                break;
                            case 2:
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return;
                        }
                    } else {
                        offsetY = 0;
                    }
                    // The shifted child is bound and, except during relayout, removed from the
                    // hidden set.
                    layoutView(view, left + offsetX, top + offsetY, right + offsetX, bottom + offsetY);
                    bindView(view, false);
                    if (!relayout) {
                        getHiddenViews().remove(view);
                    }
                    return;
                }
            }
            // Children with no position tag or no item are laid out unshifted but still bound.
            layoutView(view, left, top, right, bottom);
            bindView(view, false);
            if (!relayout) {
                getHiddenViews().remove(view);
            }
        } else {
            // Unmeasured children are placed as given and, except during relayout, recorded so
            // relayoutHiddenViews can align them once measured.
            layoutView(view, left, top, right, bottom);
            if (!relayout) {
                getHiddenViews().add(view);
            }
        }
    }

    /**
     * Passes relayout true, so layoutChild never changes the set while it is being iterated.
     * Clearing afterwards drops even children that are still unmeasured.
     */
    default void relayoutHiddenViews() {
        for (View view : (HashSet<View>) getHiddenViews()) {
            layoutChild(view, view.getLeft(), view.getTop(), view.getRight(), view.getBottom(), true);
        }
        getHiddenViews().clear();
    }

    int getItemSize(int position);

    Alignment2 getDefaultGravity();

    void layoutView(View view, int i, int i2, int i3, int i4);

    void scrollToPosition(int position, int offset);
}
