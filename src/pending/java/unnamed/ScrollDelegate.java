/*
 * Gives one scrolling interface over three container kinds chosen by the kind byte. Kind 0 treats
 * the container as a RecyclerViewHost, kind 1 as a PagerContainer, and any other value as a
 * TitleHost. It finds positions whose item root id matches a string, counts items, resolves a
 * relative position, reports the scroll offset and the total scrollable distance, and jumps to an
 * index or to the end. For the recycler kind, pixel scrolling goes through scrollByUnits, which
 * converts a unit-tagged target using the DisplayMetrics held in state and scrolls by its
 * difference from the current offset. The pager and tab kinds hand the offset and distance queries
 * to the base class.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.Adapter;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Scroll access for three container kinds: a recycler view (0), a pager (1) and tabs (other).
public final class ScrollDelegate extends BaseViewState {

	/**
	 * Cast to the kind's host type inside each branch that needs it; a container of the wrong type
	 * throws ClassCastException there.
	 */
	public final ViewGroup container;
	/**
	 * Fixed at construction: 0 means recycler view, 1 means pager, and anything else means tabs.
	 */
	public final byte kind;

	public ScrollDelegate(ViewGroup container, byte kind) {
		super(container);
		this.kind = kind;
		this.container = container;
	}

	@Override
	public final List getItemsByTag(String id) {
		final byte kind = this.kind;
		final ViewGroup container = this.container;
		switch (kind) {
			case 0: {
				List result = EmptyList.INSTANCE;
				final Adapter adapter =
					((RecyclerViewHost) container).getAdapter();
				final ItemsSource itemSource;
				// Only an ItemsAdapter can list its items; any other adapter, or none at all,
				// leaves the empty result.
				if (adapter instanceof ItemsAdapter){
					itemSource = (ItemsAdapter) adapter;
				} else {
					itemSource = null;
				}
				if (itemSource != null) {
					final Iterable items = itemSource.getItems();
					int index = 0;
					final ArrayList matches = new ArrayList();
					for (Object obj : items){
						final int nextIndex = index + 1;
						// A negative index can only come from the counter wrapping past
						// Integer.MAX_VALUE; that case goes to throwIndexOverflow.
						if (index < 0) {
							CollectionUtils2.throwIndexOverflow();
							throw null;
						}
						final TabItem item = (TabItem) obj;
						// areEqual compares with equals and treats two nulls as equal, so a null
						// id matches roots whose id is null.
						final Integer match = Intrinsics.areEqual((item.data.getRoot()).getId(), id) ? (Integer) index : null;
						if (match != null) {
							matches.add(match);
						}
						index = nextIndex;
					}
					result = matches;
				}
				return result;
			}
			case 1: {
				List result = EmptyList.INSTANCE;
				final Adapter adapter =
					((PagerContainer) container).getViewPager().getAdapter();
				final PagerAdapter pagerAdapter;
				if (adapter instanceof PagerAdapter){
					pagerAdapter = (PagerAdapter) adapter;
				} else {
					pagerAdapter = null;
				}
				if (pagerAdapter != null) {
					final Iterable items = pagerAdapter.getItems();
					int index = 0;
					final ArrayList matches = new ArrayList();
					for (Object obj0 : items) {
						final int nextIndex = index + 1;
						if (index < 0) {
							CollectionUtils2.throwIndexOverflow();
							throw null;
						}
						final TabItem item = (TabItem) obj0;
						final Integer match =
							Intrinsics.areEqual(item.data.getRoot().getId(), id) ? (Integer)index : null;
						if (match != null) {
							matches.add(match);
						}
						index = nextIndex;
					}
					final List positions = matches;
					// Pager matches are shifted by the adapter's start offset, so matches [0, 2]
					// with offset 3 become [3, 5].
					final ArrayList resultValues = new ArrayList(CollectionsKt.collectionSizeOrDefault(positions, 10));
					final int count = positions.size();
					for (int i = 0; i < count; i++) {
						final int position = ((Number) positions.get(i)).intValue();
						resultValues.add(pagerAdapter.getStartOffset() + position);
					}
					result = resultValues;
				}
				return result;
			}
			default: {
				final TabsAdapter tabsAdapter =
					((TitleHost) container).getDivTabsAdapter();
				final List result;
				if (tabsAdapter != null) {
					// Tab items are taken from the map's values in insertion order, so positions
					// follow the order in which tabs were added.
					final LinkedHashMap tabMap = tabsAdapter.items;
					final ArrayList itemValues = new ArrayList(tabMap.size());
					for (Object entry : tabMap.entrySet()) {
						itemValues.add(((TabBinding) ((Map.Entry) entry).getValue()).item);
					}
					int index = 0;
					final ArrayList matches = new ArrayList();
					for (Object obj0 : itemValues) {
						final int nextIndex = index + 1;
						if (index < 0) {
							CollectionUtils2.throwIndexOverflow();
							throw null;
						}
						final BaseHolder2 tabView = (BaseHolder2) obj0;
						final Integer match =
							Intrinsics.areEqual(tabView.getRoot().getId(), id) ? (Integer)index : null;
						if (match != null) {
							matches.add(match);
						}
						index = nextIndex;
					}
					result = matches;
				} else {
					result = EmptyList.INSTANCE;
				}
				return result;
			}
		}
	}

	@Override
	public final int getItemCount() {
		final byte kind = this.kind;
		final ViewGroup container = this.container;
		switch (kind) {
			case 0: {
				final Adapter adapter = ((RecyclerViewHost) container).getAdapter();
				final int result = 0;
				return adapter != null ? adapter.getItemCount() : result;
			}
			case 1: {
				final Adapter adapter =
					((PagerContainer) container).getViewPager().getAdapter();
				final int result = 0;
				return adapter != null ? adapter.getItemCount() : result;
			}
			default: {
				final ViewPagerAdapter adapter =
					((TitleHost) container).getViewPager().getAdapter();
				final int count;
				if (adapter != null) {
					count = adapter.getCount();
				} else {
					count = 0;
				}
				return count;
			}
		}
	}

	@Override
	public final int getItemType(int position) {
		final byte kind = this.kind;
		final ViewGroup container = this.container;
		switch (kind) {
			case 0: {
				final RecyclerView pager = (RecyclerViewHost) container;
				final int offset;
				// The offset is negated only for a horizontal layout shown right-to-left, where
				// visual direction is reversed.
				if (((RecyclerLayoutHelper) pager.getLayoutManager()).isHorizontal()
					&& AbstractSingleton.isLayoutRtl(pager)) {
					offset = -FieldAppender.toOffset(position);
				} else {
					offset = FieldAppender.toOffset(position);
				}
				return ((RecyclerLayoutHelper) pager.getLayoutManager()).getPositionOffset(offset);
			}
			case 1:
				return FieldAppender.toOffset(position) + ((PagerContainer) container).getViewPager().getCurrentItem();
			default:
				return FieldAppender.toOffset(position) + ((TitleHost) container).getViewPager().getCurrentItem();
		}
	}

	@Override
	public int getScrollOffset() {
		switch (kind) {
			case 0: {
				final RecyclerView recyclerView = (RecyclerViewHost) container;
				final RecyclerLayoutHelper layoutHelper = (RecyclerLayoutHelper) recyclerView.getLayoutManager();
				if (layoutHelper.isHorizontal()) {
					return recyclerView.computeHorizontalScrollOffset();
				}
				return recyclerView.computeVerticalScrollOffset();
			}
			case 1: return super.getScrollOffset();
			default: return super.getScrollOffset();
		}
	}

	@Override
	public int getFooterCount() {
		switch (kind) {
			case 0: {
				final RecyclerView recyclerView = (RecyclerViewHost) container;
				if (((RecyclerLayoutHelper) recyclerView.getLayoutManager()).isHorizontal()) {
					return recyclerView.computeHorizontalScrollRange()
						- DivViewUtils.contentWidth(recyclerView);
				}
				return recyclerView.computeVerticalScrollRange() - DivViewUtils.contentHeight(recyclerView);
			}
			case 1: return super.getFooterCount();
			default: return super.getFooterCount();
		}
	}

	@Override
	public void onItemChanged(int index, boolean smooth, DimensionUnit direction) {
		switch (kind) {
			case 0: scrollByUnits((RecyclerViewHost) container, index, smooth, direction);break;
			default:
		}
	}

	@Override
	public final void setEnabled(boolean smooth) {
		final byte kind = this.kind;
		final ViewGroup container = this.container;
		switch (kind) {
			case 0: {
				final RecyclerViewHost recyclerView = (RecyclerViewHost) container;
				final RecyclerLayoutHelper layoutHelper =
					(RecyclerLayoutHelper) recyclerView.getLayoutManager();
				final int range;
				final int extent;
				if (layoutHelper.isHorizontal()) {
					range = recyclerView.computeHorizontalScrollRange();
					extent = DivViewUtils.contentWidth(recyclerView);
				} else {
					range = recyclerView.computeVerticalScrollRange();
					extent = DivViewUtils.contentHeight(recyclerView);
				}
				// With PX and the largest offset, scrollByUnits moves by that offset minus the
				// current one, which lands exactly at the end.
				scrollByUnits(recyclerView, range - extent, smooth, DimensionUnit.PX);
				return;
			}
			case 1: {
				((PagerContainer) container).getViewPager().setCurrentItem(getItemCount() - 1, smooth);
				return;
			}
			default:
				((TitleHost) container).getViewPager().setCurrentItem(getItemCount() - 1, smooth);
		}
	}

	@Override
	public final void setItemState(int index, boolean smooth) {
		final byte kind = this.kind;
		final ViewGroup container = this.container;
		switch (kind) {
			case 0: {
				final RecyclerViewHost recyclerView = (RecyclerViewHost) container;
				final int count = getItemCount();
				if (index >= 0 && index < count) {
					// Immediate jump: a view already laid out is aligned directly by the layout
					// helper. Otherwise a LayoutChangeScroller is registered before
					// scrollToPosition, so it is in place for the layout that follows.
					if (!smooth) {
						final RecyclerLayoutHelper layoutHelper =
							(RecyclerLayoutHelper) recyclerView.getLayoutManager();
						final View itemView =
							layoutHelper.getScrollHelper().findViewByPosition(index);
						if (itemView == null) {
							layoutHelper.getView().addOnLayoutChangeListener(
								new LayoutChangeScroller(layoutHelper, index, 0, (byte) 0));
							layoutHelper.getView().scrollToPosition(index);
						} else {
							layoutHelper.scrollToView(itemView, 0);
						}
						return;
					}
					// A smooth jump hands a PositionSmoothScroller aimed at index to the layout
					// manager; without a layout manager nothing moves.
					final PositionSmoothScroller scroller = new PositionSmoothScroller(recyclerView);
					scroller.targetPosition = index;
					final RecyclerView.LayoutManager layoutManager =
						recyclerView.getLayoutManager();
					if (layoutManager != null) {
						layoutManager.startSmoothScroll(scroller);
					}
				}
				return;
			}
			case 1: {
				final int count = getItemCount();
				if (index >= 0 && index < count) {
					((PagerContainer) container).getViewPager().setCurrentItem(index, smooth);
				}
				return;
			}
			default: {
				final int count = getItemCount();
				if (index >= 0 && index < count) {
					((TitleHost) container).getViewPager().setCurrentItem(index, smooth);
				}
			}
		}
	}

	/**
	 * Treats index as a target offset in the given unit. Ordinal 0 converts it through toPx,
	 * ordinal 1 through the float conversion rounded to an int, and ordinal 2 uses it as raw
	 * pixels; any other unit is logged and nothing scrolls. The view then scrolls by target minus
	 * current offset along its axis, so target 500 at offset 200 moves by 300, and at offset 700
	 * moves back by 200.
	 */
	public void scrollByUnits(RecyclerViewHost recyclerView, int index, boolean smooth, DimensionUnit unit) {
		final Function2 scrollBy;
		// The base class state must hold DisplayMetrics here, or the cast throws.
		final DisplayMetrics displayMetrics = (DisplayMetrics) state;
		final int pxApplied;
		switch (unit.ordinal()) {
			case 0: {
				pxApplied = DensityUtils.toPx(index, displayMetrics);
				break;
			}
			case 1: {
				pxApplied = ConfigurationUtil.roundToInt(DensityUtils.toPxFloat(index, displayMetrics));
				break;
			}
			case 2: {
				pxApplied = index;
				break;
			}
			default: {
				ErrorReporter.log();
				return;
			}
		}
		if (smooth) {
			// A bound reference to this view's smoothScrollBy or scrollBy, invoked below with (dx,
			// dy).
			scrollBy = new ReceiverFunction(2, recyclerView, RecyclerViewHost.class, "smoothScrollBy", "smoothScrollBy(II)V", 0, (byte) 15);
		} else {
			scrollBy = new ReceiverFunction(2, recyclerView, RecyclerViewHost.class, "scrollBy", "scrollBy(II)V", 0, (byte) 16);
		}
		// Only the axis the layout helper reports is moved; the other delta stays 0.
		if (((RecyclerLayoutHelper) recyclerView.getLayoutManager()).isHorizontal()) {
			scrollBy.invoke(pxApplied - recyclerView.computeHorizontalScrollOffset(), 0);
		} else {
			scrollBy.invoke(0, pxApplied - recyclerView.computeVerticalScrollOffset());
		}
	}
}
