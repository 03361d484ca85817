/*
 * setViewPager binds the indicator to a pager and subscribes it to that pager's page changes. From
 * then on the scroll callbacks write currentPage and pageOffset, and onDraw reads them together
 * with radius and gap to place the circles. The page count is read from the pager's adapter on
 * every measure and draw rather than being stored here. Sizes follow the screen density: the
 * radius is three density units and the outline is one unit wide.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * A row of circles, one per page of the bound ViewPager. Every page is drawn in the page color
 * with a stroke outline; the current page is filled in the fill color, which slides between
 * circles as the pager scrolls.
 */
public class CirclePageIndicator extends View implements PageIndicator {

    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float radius;
    private int gap;
    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context) {
        this(context, null);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setStyle(Paint.Style.FILL);
        radius = 3 * getResources().getDisplayMetrics().density;
        strokePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setPageColor(int color) {
        pagePaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    /**
     * Space in pixels between two neighbouring circles.
     */
    public void setGap(int gap) {
        this.gap = gap;
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager viewPager) {
        // Rebinding the same pager returns early, so the indicator is never registered with it
        // twice.
        if (this.viewPager == viewPager) {
            return;
        }
        // A pager without an adapter is refused before any state changes, so the old binding stays
        // in place.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        // The old pager is unsubscribed first, so only the new one moves the indicator.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        // The starting page is read at once, so the fill sits on the right circle before any
        // scroll happens.
        currentPage = viewPager.getCurrentItem();
        requestLayout();
        invalidate();
    }

    /** How many circles to draw: the bound pager's page count. */
    protected int getPageCount() {
        // An unbound indicator, or one whose pager has no adapter, counts 0 pages and draws
        // nothing.
        if (viewPager == null) {
            return 0;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        return adapter == null ? 0 : adapter.getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getPageCount();
        float diameter = radius * 2;
        // For example, radius 6, gap 4 and three pages give 36 + 8 + 1 = 45 pixels plus padding;
        // the extra pixel keeps a fractional size from being cut short by the int cast.
        int width = (int) (getPaddingLeft() + getPaddingRight() + count * diameter
                + Math.max(0, count - 1) * gap + 1);
        int height = (int) (getPaddingTop() + getPaddingBottom() + diameter + 1);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getPageCount();
        if (count == 0) {
            return;
        }
        float step = radius * 2 + gap;
        // left becomes the centre of the first circle, which is the row's start plus one radius.
        float rowWidth = count * radius * 2 + (count - 1) * gap;
        // The row is centred between the paddings.
        float left = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - rowWidth) / 2 + radius;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = left + i * step;
            canvas.drawCircle(cx, cy, radius, pagePaint);
            canvas.drawCircle(cx, cy, radius, strokePaint);
        }
        // The fill is drawn last so it covers its page circle. With currentPage 1, pageOffset 0.5
        // and step 16, it sits 24 pixels right of the first centre, halfway between the second and
        // third circles.
        canvas.drawCircle(left + (currentPage + pageOffset) * step, cy, radius, fillPaint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // position is the page to the left of the scroll and positionOffset its 0-to-1 fraction,
        // which onDraw adds to slide the fill.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
        // Clearing the offset puts the fill exactly on the selected circle.
        pageOffset = 0;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
