/*
 * Sets RecyclerView item offsets so that each run of same-class list items is framed by a gap.
 * Items are looked up by position through the adapter assigned to the adapter field. configure
 * registers the decoration on a RecyclerView, and offsets beyond the left margin apply only once
 * adapter is set.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SectionSpacingDecoration extends RecyclerView.ItemDecoration implements RecyclerViewConfigurer {

	public final int leftMargin;
	public final int gap;
	public final int padStart;
	public final int padEnd;

	public DictionaryResultAdapter adapter = null;

	public SectionSpacingDecoration(Resources res, ContextStyles params) {
		// left margin dimension resource
		this.leftMargin = res.getDimensionPixelSize(2131166202);
		this.gap = params.gap;
		this.padStart = params.padStart;
		this.padEnd = params.padEnd;
	}

	@Override
	public final void configure(RecyclerView recyclerView) {
		recyclerView.addItemDecoration(this);
	}

	@Override
	public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		if (parent.getAdapter() == null) return;

		int pos = parent.getChildAdapterPosition(view);
		// When the RecyclerView has no adapter, or the view has no adapter position, outRect is
		// left untouched, not even cleared.
		if (pos == -1) return;

		outRect.setEmpty();
		outRect.left = leftMargin;
		DictionaryResultAdapter a = adapter;
		if (a == null) return;

		int count = a.getItemCount();
		ListItem item = a.itemAt(pos);
		if (item == null) return;

		if (item instanceof TextItemList) return;

		boolean isGroup = item instanceof ItemGroup;
		int g = gap;
		// A group of two or more items gets the gap less both paddings above and below. This is
		// negative when the paddings exceed the gap: gap 8 with paddings 6 and 4 gives -2.
		if (isGroup && ((ItemGroup) item).items.size() > 1) {
			outRect.bottom = g - (padStart + padEnd);
			outRect.top = g - (padStart + padEnd);
			return;
		}

		if (item instanceof SpacerItem) {
			if (pos == 0) {
				outRect.top = g;
			} else {
				outRect.top = g;
			}
			if (pos == count - 1) {
				outRect.bottom = g;
			} else {
				outRect.bottom = g;
			}
			return;
		}

		// Section edges get at least the gap, or the view's own padding if larger
		if (pos == 0) {
			int padTop = view.getPaddingTop();
			outRect.top = padTop < g ? g : padTop;
		} else {
			ListItem prev = a.itemAt(pos - 1);
			Class<?> prevClass = prev != null ? prev.getClass() : null;
			// Only the first item of a run of same-class items gets a top offset, and only the
			// last gets a bottom offset; a null neighbour counts as a different class.
			if (!item.getClass().equals(prevClass)) {
				int padTop = view.getPaddingTop();
				outRect.top = padTop < g ? g : padTop;
			}
		}

		if (pos == count - 1) {
			int padBottom = view.getPaddingBottom();
			outRect.bottom = padBottom >= g ? padBottom : g;
			return;
		}

		ListItem next = a.itemAt(pos + 1);
		if (!item.getClass().equals(next != null ? next.getClass() : null)) {
			int padBottom = view.getPaddingBottom();
			outRect.bottom = padBottom >= g ? padBottom : g;
		}
	}
}
