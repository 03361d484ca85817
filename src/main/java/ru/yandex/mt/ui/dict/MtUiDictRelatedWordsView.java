package ru.yandex.mt.ui.dict;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import unnamed.ClickCallbacks;
import unnamed.RelatedWordsExpandListener;
import unnamed.SourceClickListener;

/**
 * Related words laid out in lines, left to right. Child 0 is the "more" mark; children 1 and up are
 * the words (a child tagged "UNUSED" is a spare view and takes no space). While the words need more
 * than {@link #phase} lines, only those lines are shown and the mark ends the last of them; a tap on
 * the mark (RelatedWordsExpandListener) raises the row's phase to Integer.MAX_VALUE, which shows all.
 */
public class MtUiDictRelatedWordsView extends ViewGroup implements View.OnClickListener {
    /** Spare word views are tagged with this. */
    public static final String UNUSED = "UNUSED";

    public final LayoutInflater inflater;
    /** The words shown, as the holder bound them. */
    public List items;
    /** How many lines are shown before the rest is cut behind the mark. */
    public int phase = Integer.MAX_VALUE;
    /** Set by the last measure pass: true when every word fit in the shown lines. */
    public boolean expanded;
    @Nullable
    public SourceClickListener clickListener;

    private final TextView truncatedView;
    private int[] lefts = new int[0];
    private int[] tops = new int[0];
    private boolean[] shown = new boolean[0];

    public MtUiDictRelatedWordsView(@NonNull Context context) {
        this(context, null);
    }

    public MtUiDictRelatedWordsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.inflater = LayoutInflater.from(context);
        // The mark is styled like a word (same layout) and opens the row when tapped.
        this.truncatedView = (TextView) inflater.inflate(2131559207, this, false);
        this.truncatedView.setOnClickListener(new RelatedWordsExpandListener(this));
        addView(this.truncatedView, 0);
    }

    public final void setTruncatedText(CharSequence text) {
        this.truncatedView.setText(text);
    }

    public final void setListener(@Nullable ClickCallbacks listener) {
        this.clickListener = listener;
    }

    /** A word was tapped: its text goes to the listener. */
    @Override
    public void onClick(View view) {
        SourceClickListener listener = this.clickListener;
        if (listener != null && view instanceof TextView && view != this.truncatedView) {
            listener.onSourceClick(((TextView) view).getText());
        }
    }

    private static boolean isUnused(View child) {
        return UNUSED.equals(child.getTag()) || child.getVisibility() == GONE;
    }

    private int widthWithMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
    }

    private int heightWithMargins(View child) {
        MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
        return child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int count = getChildCount();
        if (shown.length < count) {
            lefts = new int[count];
            tops = new int[count];
            shown = new boolean[count];
        } else {
            java.util.Arrays.fill(shown, false);
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (!isUnused(child)) {
                measureChildWithMargins(child, widthMeasureSpec, 0, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0);
            }
        }

        int maxLines = phase < 1 ? 1 : phase;
        int x = 0;
        int y = 0;
        int line = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int lastShown = -1;
        boolean cut = false;
        for (int i = 1; i < count; i++) {
            View child = getChildAt(i);
            if (isUnused(child)) {
                continue;
            }
            int w = widthWithMargins(child);
            if (x > 0 && x + w > maxWidth) {
                if (line + 1 >= maxLines) {
                    cut = true;
                    break;
                }
                line++;
                y += lineHeight;
                x = 0;
                lineHeight = 0;
            }
            lefts[i] = x;
            tops[i] = y;
            shown[i] = true;
            lastShown = i;
            x += w;
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, heightWithMargins(child));
        }

        if (cut) {
            // The mark goes after the last shown word; words of the last line give way to it
            // until it fits there.
            int markWidth = widthWithMargins(truncatedView);
            while (lastShown > 0 && x + markWidth > maxWidth && tops[lastShown] == y) {
                shown[lastShown] = false;
                x = lefts[lastShown];
                do {
                    lastShown--;
                } while (lastShown > 0 && !shown[lastShown]);
            }
            lefts[0] = x;
            tops[0] = y;
            shown[0] = true;
            x += markWidth;
            usedWidth = Math.max(usedWidth, x);
            lineHeight = Math.max(lineHeight, heightWithMargins(truncatedView));
        }
        this.expanded = !cut;

        int contentHeight = y + lineHeight;
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = Math.min(getChildCount(), shown.length);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (i >= count || !shown[i]) {
                // Cut and spare views are laid out empty, so they draw nothing and take no taps.
                child.layout(0, 0, 0, 0);
                continue;
            }
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = getPaddingLeft() + lefts[i] + lp.leftMargin;
            int top = getPaddingTop() + tops[i] + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }
}
