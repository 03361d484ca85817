/*
 * Configures a RecyclerView as a horizontal carousel. The convenience constructors funnel into the
 * three-argument one. That constructor reads three pixel sizes from styled attributes, installs a
 * horizontal LinearLayoutManager, an item decoration built from those sizes and a carousel scroll
 * listener, and turns off over-scroll and item animations. On each touch-down the view asks its
 * parent not to intercept, so swipes that start on the carousel stay with it. setScrollListener
 * just stores the listener, and destroy does nothing.
 */
package unnamed;

import ru.yandex.mt.core.Destroyable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// Horizontal RecyclerView that keeps its parent from intercepting touches.
public class HorizontalCarouselView extends RecyclerView implements Destroyable {
	public ScrollListener scrollListener;

	public HorizontalCarouselView(Context context) {
		// Mask 6 sets bits 2 and 4, so this is the same as calling (context, null, 0).
		this(context, null, 0, 6, null);
	}

	public HorizontalCarouselView(Context context, AttributeSet attrs) {
		// Mask 4 keeps attrs and replaces defStyleAttr with 0.
		this(context, attrs, 0, 4, null);
	}

	// Bits of mask: 2 drops attrs, 4 drops defStyleAttr.
	public HorizontalCarouselView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
		this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
	}

	public HorizontalCarouselView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		CarouselScrollListener carouselScrollListener = new CarouselScrollListener(this, (byte) 0);
		TypedArray array = context.obtainStyledAttributes(attrs, AttrIds.carouselView);
		int dimension1;
		int dimension3;
		int dimension0;
		try {
			dimension1 = array.getDimensionPixelSize(1, 0);
			dimension3 = array.getDimensionPixelSize(3, 0);
			dimension0 = array.getDimensionPixelSize(0, 0);
		} finally {
			// Recycling in finally returns the TypedArray even if reading a dimension throws; a
			// missing attribute reads as 0.
			array.recycle();
		}
		// Orientation 0 is LinearLayoutManager.HORIZONTAL; false keeps the items in their normal,
		// unreversed order.
		setLayoutManager(new LinearLayoutManager(context, 0, false));
		// 2 is View.OVER_SCROLL_NEVER, so no over-scroll glow or stretch is drawn.
		setOverScrollMode(2);
		// The sizes go to the decoration in attribute order 3, 1, 0.
		super.addItemDecoration(new CarouselItemDecoration(dimension3, dimension1, dimension0));
		super.addOnScrollListener(carouselScrollListener);
		this.setItemAnimator(null);
	}

	@Override
	public final boolean onInterceptTouchEvent(MotionEvent e) {
		// Only ACTION_DOWN makes the request; it stays in effect for the rest of that gesture, and
		// RecyclerView's own interception still runs below.
		if (e.getAction() == MotionEvent.ACTION_DOWN) {
			ViewParent parent = this.getParent();
			if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
		}
		return super.onInterceptTouchEvent(e);
	}

	public final void setScrollListener(ScrollListener listener) {
		this.scrollListener = listener;
	}

	@Override
	public void destroy() {
		// The carousel holds nothing that needs releasing.
	}
}
