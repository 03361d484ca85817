/*
 * Shows query-completion suggestions as wrapping rows of clickable TextViews, capped at maxLines
 * rows. Below them sit one "fact" view, built for the first suggestion that has a URL, and an
 * optional bottom divider. An Adapter supplies the suggestions, and its observer sets needsLayout
 * and requests layout. onMeasure then rebuilds the suggestion TextViews through RecycleBin only
 * when the data or the available width changed; otherwise it re-sums the sizes of the existing
 * children. The code expects the fact view at child index 0, the divider at index 1 when enabled
 * and the suggestion TextViews after them. Measuring and layout both need the fact view, which
 * setFactAdapter or the first attach creates.
 */
package ru.yandex.searchlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.database.Observable;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import junit.framework.Assert;

import ru.yandex.android.searchlib.suggestview.R;
import ru.yandex.searchlib.search.suggest.InstantSuggest;

public class InstantSuggestView extends ViewGroup
        implements View.OnAttachStateChangeListener {

    /**
     * onChanged is an empty default so that observers override only what they need.
     */
    public abstract static class AdapterDataObserver {

        public void onChanged() {
        }
    }

    /**
     * Pools up to MAX_RECYCLED_VIEW_COUNT detached suggestion TextViews. obtain adds a view to
     * this layout and recycle takes it out again.
     */
    class RecycleBin {

        final List<TextView> views = new ArrayList<>(MAX_RECYCLED_VIEW_COUNT);

        TextView obtain() {
            final TextView textView;
            if (views.isEmpty()) {
                // Styling and the click listener are set only when a view is created. A reused
                // view keeps whatever it had when it was recycled.
                textView = new TextView(getContext());
                textView.setTextColor(suggestTextColor);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, suggestTextSize);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (suggestClickListener != null) {
                            // The click reports the InstantSuggest stored in the view's tag, which
                            // measureSuggestions sets on each pass.
                            suggestClickListener.onSuggestClick((InstantSuggest) v.getTag());
                        }
                    }
                });
                if (suggestBackground != null) {
                    // Each new TextView gets its own Drawable built from the background's constant
                    // state, not the single suggestBackground instance.
                    textView.setBackgroundDrawable(suggestBackground.mutate()
                            .getConstantState().newDrawable());
                }
            } else {
                // A pooled view is reused from the front of the list.
                textView = views.remove(0);
            }
            // addViewInLayout adds the child without requesting a new layout. This matters because
            // obtain runs inside onMeasure.
            addViewInLayout(textView, -1, new LayoutParams(LayoutParams.WRAP_CONTENT,
                    LayoutParams.WRAP_CONTENT));
            return textView;
        }

        void recycle(TextView view) {
            // Once the pool holds 10 views, further recycled views are just dropped. All of them
            // are removed from the layout either way.
            if (views.size() < MAX_RECYCLED_VIEW_COUNT) {
                views.add(view);
            }
            removeViewInLayout(view);
        }
    }

    public interface FactAdapter {

        View createView(Context context, ViewGroup parent);

        void bindView(Context context, View view, InstantSuggest suggest);
    }

    /**
     * Observers are kept in Observable's list. The view registers its own observer through
     * setAdapter.
     */
    public static abstract class Adapter extends Observable<AdapterDataObserver> {

        public abstract int getCount();

        public abstract InstantSuggest getSuggest(int index);

        protected void notifyDataChanged() {
            // Each registered observer is called in turn. For this view, that flags a rebuild and
            // requests layout.
            for (AdapterDataObserver observer : mObservers) {
                observer.onChanged();
            }
        }
    }

    private static class DefaultFactAdapter implements FactAdapter {

        @Override
        public View createView(final Context context, final ViewGroup parent) {
            // The view is inflated with attachToRoot false; createFactView adds it using the
            // layout params from inflation.
            return LayoutInflater.from(context).inflate(
                    R.layout.searchlib_suggest_fact, parent, false);
        }

        @Override
        public void bindView(final Context context, final View view, final InstantSuggest suggest) {
            final TextView queryView = (TextView) view.findViewById(R.id.fact_query);
            final String text = suggest.getText();
            final CharSequence query;
            // A query with a link is shown underlined in the link color
            if (suggest.getUrl() != null) {
                final SpannableString spannable = new SpannableString(text);
                query = spannable;
                // Both spans cover the whole text, from 0 to its length.
                spannable.setSpan(new UnderlineSpan(), 0, spannable.length(), 0);
                spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context,
                        R.color.searchlib_suggest_query_completion_link_text_color)), 0, spannable.length(), 0);
            } else {
                query = text;
            }
            queryView.setText(query);
            ((TextView) view.findViewById(R.id.fact_text))
                    .setText(suggest.getTitle());
            // The tag is the suggestion that the fact view's click listener reports.
            view.setTag(suggest);
        }
    }

    public interface SuggestClickListener {

        void onSuggestClick(InstantSuggest instantSuggest);
    }

    private static final int MAX_RECYCLED_VIEW_COUNT = 10;

    /**
     * This one Rect is reused by both measure paths and then changed in place by onMeasure. Its
     * left and top stay 0, so width() and height() equal right and bottom.
     */
    private final Rect contentRect = new Rect();

    private Adapter adapter;
    private FactAdapter factAdapter;
    private View factView;

    private final RecycleBin recycleBin = new RecycleBin();

    /**
     * When true, the next onMeasure rebuilds the suggestion children from the adapter instead of
     * reusing their sizes.
     */
    boolean needsLayout = false;

    private int maxLines = 2;
    private int lineSpacing = 0;
    private int suggestMargin = 0;
    int suggestTextSize;
    int suggestTextColor = Color.BLACK;
    Drawable suggestBackground = null;
    /**
     * The line width used by the last rebuild. A different width in onMeasure forces a rebuild,
     * because rows wrap differently.
     */
    private int lastMeasuredWidth = 0;

    /**
     * The row paddings surround only the suggestion rows. onMeasure adds them to the view's own
     * padding.
     */
    private int rowPaddingStart = 0;
    private int rowPaddingEnd = 0;
    private int rowPaddingTop = 0;
    private int rowPaddingBottom = 0;
    private View bottomDivider;
    private boolean showBottomDivider = false;
    private final AdapterDataObserver adapterDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            // A data change marks the children stale before layout is requested, so onMeasure
            // takes the rebuild path.
            needsLayout = true;
            requestLayout();
        }
    };

    SuggestClickListener factClickListener;
    SuggestClickListener suggestClickListener;

    public InstantSuggestView(final Context context) {
        this(context, null);
    }

    public InstantSuggestView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public InstantSuggestView(final Context context,
                              final AttributeSet attrs,
                              final int defStyle) {
        super(context, attrs, defStyle);
        // The 14dp default is set first so that readStyleAttributes can compare an attribute text
        // size against it.
        initDefaultTextSize(context);
        readStyleAttributes(context, attrs, defStyle);
    }

    /**
     * Adds up the content size from the measured sizes the current suggestion children already
     * have, without measuring them again. When a child would pass width, the row wraps. Example:
     * width 100, suggestMargin 8, children 40, 40 and 30 wide. The running widths are 48 and then
     * 96; 30+96 > 100 wraps, so right = 96-8 = 88 and the new row starts at 38. The final right is
     * max(88, 30) = 88. maxLines is not checked here, because the last rebuild has already dropped
     * the children past that limit.
     */
    private Rect measureChildViews(final int width) {
        this.contentRect.setEmpty();
        int lastRowWidth = 0;
        int lastRowHeight = 0;
        for (int i = getConstantChildViewCount(), count = getChildCount(); i < count; i++) {
            final View child = getChildAt(i);
            if (child.getMeasuredWidth() + lastRowWidth > width) {
                // The trailing margin after a row's last child is removed before the row width
                // counts toward right.
                contentRect.right = Math.max(contentRect.right, lastRowWidth - suggestMargin);
                contentRect.bottom += lastRowHeight + lineSpacing;
                lastRowWidth = child.getMeasuredWidth() + suggestMargin;
                lastRowHeight = child.getMeasuredHeight();
            } else {
                lastRowWidth += child.getMeasuredWidth() + suggestMargin;
                lastRowHeight = Math.max(lastRowHeight, child.getMeasuredHeight());
            }
        }
        contentRect.right = Math.max(contentRect.right, lastRowWidth - suggestMargin);
        contentRect.bottom += lastRowHeight;
        // The fact view's height is added below the rows only when the fact view is not GONE.
        if (factView.getVisibility() != GONE) {
            contentRect.bottom += factView.getMeasuredHeight();
        }
        if (showBottomDivider) {
            if (bottomDivider.getVisibility() != GONE) {
                contentRect.bottom += bottomDivider.getMeasuredHeight();
            }
        }
        return this.contentRect;
    }

    /**
     * Sets text and tag on a TextView for each adapter suggestion that has an empty URL and a
     * non-empty completion. It reuses the existing child at the next index or takes one from
     * RecycleBin, then measures it and wraps rows as in measureChildViews. If adapter is null,
     * nothing is bound and the empty rect is returned.
     */
    private Rect measureSuggestions(final int width,
                                    final int widthMeasureSpec,
                                    final int heightMeasureSpec) {
        int maxLineCount = 0;
        int suggestCount = 0;

        final int constantChildViewCount = getConstantChildViewCount();

        int i = constantChildViewCount;
        contentRect.setEmpty();

        TextView textView;
        int lastRowWidth = 0;
        int lastRowHeight = 0;
        if (adapter != null) {
            for (int count = adapter.getCount(), j = 0; j < count; j++) {
                final InstantSuggest suggest = adapter.getSuggest(j);
                if (TextUtils.isEmpty(suggest.getUrl())) {
                    if (!TextUtils.isEmpty(suggest.getCompletion())) {
                        // suggestCount also counts suggestions whose view is later cut off by
                        // maxLines. This count decides whether the divider shows.
                        suggestCount++;
                        if (i < getChildCount()) {
                            textView = (TextView) getChildAt(i);
                        } else {
                            textView = recycleBin.obtain();
                        }
                        textView.setText(suggest.getCompletion());
                        textView.setTag(suggest);
                        measureChild(textView, widthMeasureSpec, heightMeasureSpec);
                        if (textView.getMeasuredWidth() + lastRowWidth > width) {
                            maxLineCount++;
                            // maxLineCount counts wraps. With maxLines 2, the second wrap breaks
                            // out of the loop, which leaves two rows. The view that caused the
                            // break was already bound, but i was not advanced, so
                            // recycleExtraViews removes it.
                            if (maxLineCount == maxLines) {
                                break;
                            }
                            this.contentRect.right = Math.max(this.contentRect.right, lastRowWidth
                                    - suggestMargin);
                            this.contentRect.bottom += lastRowHeight + lineSpacing;
                            lastRowWidth = textView.getMeasuredWidth() + suggestMargin;
                            lastRowHeight = textView.getMeasuredHeight();
                        } else {
                            lastRowWidth += textView.getMeasuredWidth() + suggestMargin;
                            lastRowHeight = Math.max(lastRowHeight, textView.getMeasuredHeight());
                        }
                        i++;
                    }
                }
            }
            // Removes children left over from a previous, longer pass, starting at the first index
            // that was not filled this time.
            recycleExtraViews(i);
            this.contentRect.right = Math.max(this.contentRect.right, lastRowWidth - suggestMargin);
            contentRect.bottom += lastRowHeight;
            // The fact is looked up among all suggestions, separately from the completion loop. It
            // can show even when no completion views exist.
            final InstantSuggest fact = findFirstFact(adapter);
            if (fact != null) {
                this.factView.setVisibility(View.VISIBLE);
                bindFactView(fact);
                measureChild(factView, widthMeasureSpec, heightMeasureSpec);
                contentRect.bottom += factView.getMeasuredHeight();
            } else {
                this.factView.setVisibility(View.GONE);
            }

            if (showBottomDivider) {
                // The divider shows only when at least one completion was found. With no
                // suggestions, it is hidden, so the view can measure to zero height.
                if (suggestCount > 0) {
                    this.bottomDivider.setVisibility(View.VISIBLE);
                    measureChild(this.bottomDivider, widthMeasureSpec, heightMeasureSpec);
                    contentRect.bottom += bottomDivider.getMeasuredHeight();
                } else {
                    this.bottomDivider.setVisibility(View.GONE);
                }
            }
        }
        return contentRect;
    }

    /**
     * Returns the first suggestion whose URL is not empty, or null when there is none.
     */
    private InstantSuggest findFirstFact(final Adapter adapter) {
        for (int j = 0, count = adapter.getCount(); j < count; j++) {
            final InstantSuggest instantSuggest = adapter.getSuggest(j);
            if (!TextUtils.isEmpty(instantSuggest.getUrl())) {
                return instantSuggest;
            }
        }
        return null;
    }

    private void createFactView() {
        // Each call inflates and adds a new fact view.
        factView = factAdapter.createView(getContext(), this);
        addViewInLayout(factView, -1, factView.getLayoutParams());
        factView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The tag is set by bindFactView and read again on every click.
                final InstantSuggest tag = (InstantSuggest) v.getTag();
                if (factClickListener != null) {
                    factClickListener.onSuggestClick(tag);
                }
            }
        });
    }

    private void initDefaultTextSize(final Context context) {
        addOnAttachStateChangeListener(this);
        // 14dp becomes pixels and is clamped to at least 1. For example, at density 2.0 that gives
        // 28px.
        suggestTextSize = Math.max(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                14, context.getResources().getDisplayMetrics()));
    }

    private void readStyleAttributes(final Context context, final AttributeSet attrs,
            final int defStyle) {
        int attr;
        // R.style.SearchlibSuggest_Instant_List is the default style resource when neither the
        // attributes nor defStyle set a value.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SearchlibInstantSuggestView, defStyle, R.style.SearchlibSuggest_Instant_List);
        if (a != null) {
            for (int i = 0; i < a.getIndexCount(); i++) {
                attr = a.getIndex(i);
                if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_maxLines) {
                    maxLines = a.getInteger(attr, 2);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestMargin) {
                    suggestMargin = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_lineSpacing) {
                    lineSpacing = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestTextSize) {
                    final int textSize = a.getDimensionPixelSize(attr, suggestTextSize);
                    // setSuggestTextSize runs only when the size differs from the default, because
                    // it also flags a rebuild and requests layout.
                    if (textSize != suggestTextSize) {
                        setSuggestTextSize(textSize);
                    }
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestBackground) {
                    this.suggestBackground = a.getDrawable(attr);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestTextColor) {
                    this.suggestTextColor = a.getColor(attr, Color.BLACK);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPadding) {
                    // This value sets all four row paddings. A side-specific attribute replaces it
                    // only if the loop reaches that attribute later.
                    this.rowPaddingStart = this.rowPaddingEnd = this.rowPaddingTop = this.rowPaddingBottom =
                            a.getDimensionPixelSize(R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPadding, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingTop) {
                     this.rowPaddingTop = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingBottom) {
                    this.rowPaddingBottom = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingStart) {
                    this.rowPaddingStart = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_suggestRowPaddingEnd) {
                    this.rowPaddingEnd = a.getDimensionPixelSize(attr, 0);
                } else if (attr == R.styleable.SearchlibInstantSuggestView_searchlib_showBottomDivider) {
                    this.showBottomDivider = a.getBoolean(attr, false);
                    if (this.showBottomDivider) {
                        // The divider is built while the TypedArray is still open. It is added as
                        // a child only when the view is first attached.
                        createBottomDivider(context, attrs, a);
                    }
                }
            }
            a.recycle();
        }
    }

    private void createBottomDivider(final Context context, final AttributeSet attrs, final TypedArray a) {
        this.bottomDivider = new View(context, attrs);
        // The divider's height and color come from their own attributes, and both fall back to 0.
        final int height = a.getDimensionPixelSize(R.styleable.SearchlibInstantSuggestView_searchlib_bottomDividerSize, 0);
        final ViewGroup.LayoutParams layoutParams =
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        bottomDivider.setLayoutParams(layoutParams);
        final int color = a.getColor(R.styleable.SearchlibInstantSuggestView_searchlib_bottomDividerColor, 0);
        this.bottomDivider.setBackgroundColor(color);
    }

    private void bindFactView(final InstantSuggest fact) {
        factAdapter.bindView(getContext(), factView, fact);
        factView.setTag(fact);
    }

    private void recycleExtraViews(final int staringPosition) {
        // Removing from the end keeps the lower indexes valid. Every child at or past the start
        // index is expected to be a suggestion TextView.
        while (getChildCount() > staringPosition) {
            recycleBin.recycle((TextView) getChildAt(getChildCount() - 1));
        }
    }

    private int getConstantChildViewCount() {
        // The number of fixed children ahead of the suggestions: the fact view, plus the divider
        // when it is enabled.
        return this.showBottomDivider ? 2 : 1;
    }

    /**
     * Lays out the suggestion children left to right from the left padding plus rowPaddingStart. A
     * row wraps when a child's right edge would pass the measured width minus the right padding
     * and rowPaddingEnd. Next comes the fact view at the left padding, below the rows plus
     * rowPaddingBottom, and then the divider under it.
     */
    @Override
    protected void onLayout(final boolean changed,
                            final int l,
                            final int t,
                            final int r,
                            final int b) {
        View child;

        final int lastPositionLeft = getPaddingLeft() + this.rowPaddingStart;
        int currentTop = getPaddingTop() + this.rowPaddingTop;
        int lastPositionTop = currentTop;
        int currentLeft = lastPositionLeft;
        int lineHeight = 0;
        int currentLineCount = 0;
        final int constantChildViewCount = getConstantChildViewCount();
        for (int i = constantChildViewCount, count = getChildCount();
                i < count && currentLineCount < maxLines;
                i++) {

            child = getChildAt(i);

            if (child.getMeasuredWidth() + currentLeft
                    > getMeasuredWidth() - getPaddingRight() - this.rowPaddingEnd) {
                currentLeft = lastPositionLeft;
                currentTop += lineHeight + lineSpacing;
                lastPositionTop = currentTop;
                lineHeight = 0;
            }

            child.layout(currentLeft,
                    currentTop,
                    child.getMeasuredWidth() + currentLeft,
                    child.getMeasuredHeight() + currentTop);
            lineHeight = Math.max(lineHeight, child.getMeasuredHeight());
            currentLeft += child.getMeasuredWidth() + suggestMargin;
        }

        // lastPositionTop is the top of the last row. Adding that row's height and the bottom row
        // padding gives where the fact view starts.
        lastPositionTop += lineHeight + this.rowPaddingBottom;


        if (factView.getVisibility() != GONE) {
            // The fact view and the divider start at the plain left padding, not at
            // rowPaddingStart.
            final int factViewLeft = getPaddingLeft();
            factView.layout(factViewLeft, lastPositionTop,
                    factViewLeft + factView.getMeasuredWidth(),
                    lastPositionTop + factView.getMeasuredHeight());
            lastPositionTop += factView.getMeasuredHeight();
        }

        if (this.showBottomDivider) {
            final int bottomDividerLeft = getPaddingLeft();
            this.bottomDivider.layout(bottomDividerLeft,
                    lastPositionTop,
                    bottomDividerLeft + this.bottomDivider.getMeasuredWidth(),
                    lastPositionTop + this.bottomDivider.getMeasuredHeight());
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        Rect contentRect;
        // The line width stays at Integer.MAX_VALUE for UNSPECIFIED, so suggestions never wrap in
        // that mode.
        int lineWidth = Integer.MAX_VALUE;
        final int widthPadding = getPaddingLeft() + getPaddingRight()
                + this.rowPaddingStart + this.rowPaddingEnd;
        final int heightPadding = getPaddingTop() + getPaddingBottom()
                + this.rowPaddingTop + this.rowPaddingBottom;
        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
            case MeasureSpec.EXACTLY:
                // Example: an AT_MOST 400 spec with padding 16+16 and row padding 8+8 leaves a
                // line width of 352. The Math.max call keeps it from going negative.
                lineWidth = Math.max(MeasureSpec.getSize(widthMeasureSpec) - widthPadding, 0);
                break;
        }
        // A full rebuild happens only when the data changed or the width differs; otherwise the
        // cheaper re-sum of existing children is used.
        if (needsLayout || lastMeasuredWidth != lineWidth) {
            contentRect = measureSuggestions(lineWidth, widthMeasureSpec, heightMeasureSpec);
            needsLayout = false;
            lastMeasuredWidth = lineWidth;
            // The children's text may have changed, so the view is redrawn.
            invalidate();
        } else {
            contentRect = measureChildViews(lineWidth);
        }

        switch (MeasureSpec.getMode(widthMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                // For AT_MOST, the content width plus padding is capped at the spec size. For
                // example, content 300 plus padding 48 under AT_MOST 320 gives 320.
                contentRect.right = Math.min(contentRect.right + widthPadding, MeasureSpec
                        .getSize(widthMeasureSpec));
                break;
            case MeasureSpec.UNSPECIFIED:
                contentRect.right += widthPadding;
                break;
            case MeasureSpec.EXACTLY:
                contentRect.right = MeasureSpec.getSize(widthMeasureSpec);
                break;
            default:
                Assert.fail("Unknown mode:" + MeasureSpec.getMode(widthMeasureSpec));
                break;
        }

        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                // When the content has zero height, AT_MOST gives 0 without adding padding, so an
                // empty view collapses.
                contentRect.bottom = Math.min(contentRect.height() != 0 ? contentRect.bottom
                        + heightPadding : 0, MeasureSpec.getSize(heightMeasureSpec));
                break;
            case MeasureSpec.UNSPECIFIED:
                // As with AT_MOST, padding is added only when there is content.
                if (contentRect.height() != 0) {
                    contentRect.bottom += heightPadding;
                }
                break;
            case MeasureSpec.EXACTLY:
                contentRect.bottom = MeasureSpec.getSize(heightMeasureSpec);
                break;
            default:
                Assert.fail("Unknown measureSpec" + MeasureSpec.getMode(heightMeasureSpec));
                break;
        }
        setMeasuredDimension(contentRect.width(), contentRect.height());
    }

    @Override
    public void onViewAttachedToWindow(final View v) {
        // The default fact adapter is created here, on attach, if none was set. Its view is added
        // before the divider, so the divider ends up at index 1.
        if (factAdapter == null) {
            setFactAdapter(new DefaultFactAdapter());
        }
        if (this.showBottomDivider) {
            addViewInLayout(this.bottomDivider, -1, this.bottomDivider.getLayoutParams());
        }
        // Removing the listener means this setup runs only on the first attach.
        removeOnAttachStateChangeListener(this);
    }

    @Override
    public void onViewDetachedFromWindow(final View v) {
    }

    public void setAdapter(final Adapter adapter) {
        // The observer leaves the old adapter before joining the new one. Observable rejects
        // registering the same observer twice, and setting the same adapter again stays valid
        // because it is removed first.
        if (this.adapter != null) {
            this.adapter.unregisterObserver(adapterDataObserver);
        }
        this.adapter = adapter;
        if (this.adapter != null) {
            this.adapter.registerObserver(adapterDataObserver);
        }
        // A new or null adapter always forces a rebuild on the next measure.
        this.needsLayout = true;
        requestLayout();
    }

    public void setFactAdapter(final FactAdapter factAdapter) {
        // Each call creates and adds another fact view and flags a rebuild.
        this.factAdapter = factAdapter;
        createFactView();
        this.needsLayout = true;
        requestLayout();
    }

    public void setFactClickListener(final SuggestClickListener factClickListener) {
        this.factClickListener = factClickListener;
    }

    public void setSuggestClickListener(final SuggestClickListener suggestClickListener) {
        this.suggestClickListener = suggestClickListener;
    }

    public void setSuggestTextSize(final int suggestTextSize) {
        // Only TextViews created after this call get the new size, because obtain sets the size at
        // creation. Pooled and existing views keep their size, though the layout is still rebuilt.
        this.suggestTextSize = suggestTextSize;
        this.needsLayout = true;
        requestLayout();
    }
}
