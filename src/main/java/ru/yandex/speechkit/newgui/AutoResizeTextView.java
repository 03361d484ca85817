package ru.yandex.speechkit.newgui;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A text view that shrinks its text, between the maximum and the minimum text size, until the
 * text fits its height. Each new text or size starts again from the maximum. Both sizes start at
 * the text size the view is inflated with.
 */
public class AutoResizeTextView extends TextView {

    /**
     * Called after the text size has changed, with the sizes in pixels.
     */
    public interface OnTextResizeListener {
        void onTextResize(TextView textView, float oldSize, float newSize);
    }

    /**
     * Sizes closer than this are not told apart when searching for the fitting size.
     */
    private static final float SIZE_PRECISION = 0.5f;

    private OnTextResizeListener resizeListener;
    private float maxTextSize;
    private float minTextSize;
    private boolean needsResize;

    public AutoResizeTextView(final Context context) {
        this(context, null);
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoResizeTextView(final Context context, final AttributeSet attrs, final int defStyle) {
        super(context, attrs, defStyle);
        maxTextSize = getTextSize();
        minTextSize = getTextSize();
    }

    public void setOnResizeListener(final OnTextResizeListener listener) {
        resizeListener = listener;
    }

    public void setMaxTextSize(final float maxTextSize) {
        this.maxTextSize = maxTextSize;
        requestResize();
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public void setMinTextSize(final float minTextSize) {
        this.minTextSize = minTextSize;
        requestResize();
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    @Override
    protected void onTextChanged(final CharSequence text, final int start, final int lengthBefore, final int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestResize();
    }

    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            needsResize = true;
        }
    }

    @Override
    protected void onLayout(final boolean changed, final int left, final int top, final int right, final int bottom) {
        if (changed || needsResize) {
            resizeText(right - left - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                    bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    private void requestResize() {
        needsResize = true;
        requestLayout();
        invalidate();
    }

    /**
     * The largest size from minTextSize to maxTextSize whose text fits the height; minTextSize
     * when none does.
     */
    private void resizeText(final int width, final int height) {
        final CharSequence text = getText();
        if (text == null || text.length() == 0 || width <= 0 || height <= 0) {
            return;
        }
        needsResize = false;

        final float oldSize = getTextSize();
        float newSize = maxTextSize;
        if (textHeight(text, maxTextSize, width) > height) {
            float fits = minTextSize;
            float tooLarge = maxTextSize;
            while (tooLarge - fits > SIZE_PRECISION) {
                final float middle = (fits + tooLarge) / 2;
                if (textHeight(text, middle, width) > height) {
                    tooLarge = middle;
                } else {
                    fits = middle;
                }
            }
            newSize = fits;
        }

        if (newSize != oldSize) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize);
            if (resizeListener != null) {
                resizeListener.onTextResize(this, oldSize, newSize);
            }
        }
    }

    private int textHeight(final CharSequence text, final float textSize, final int width) {
        final TextPaint paint = new TextPaint(getPaint());
        paint.setTextSize(textSize);
        final StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL,
                getLineSpacingMultiplier(), getLineSpacingExtra(), true);
        return layout.getHeight();
    }
}
