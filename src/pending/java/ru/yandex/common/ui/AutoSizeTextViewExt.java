/*
 * A text view that picks the largest text size at which its text fits the available box. When an
 * ellipsize mode is set and the chosen size is at the minimum, it also shortens the text with
 * "..." to stay within the line limit. The full text is kept in the text field, apart from what is
 * displayed, so a later fit can restore it. Fits run through fitTextToSize. They are triggered by
 * remeasure, which is called from the line, typeface, ellipsize and size setters and from text
 * changes, and by onLayout. needsLayout forces a fit even when the box is unchanged, and isReady
 * blocks fitting until the constructor has set up the paint and the sizer.
 */
package ru.yandex.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.yandex.passport.internal.analytics.t1_2;
import com.yandex.passport.internal.methods.h3_2;

import helpers.TextAutoSizer;

import java.util.Objects;
import java.util.StringTokenizer;

import utils.StringUtils;

public class AutoSizeTextViewExt extends MaterialTextView {
    /**
     * These are static and shared by all instances; ellipsizing reads each view's own spacing.
     */
    public static float lineSpacingAdd = 0.0f;
    public static float lineSpacingMult = 1.0f;
    /**
     * Holds the min/max size range that bounds the size search.
     */
    public TextAutoSizer autoSizer;
    public Paint.FontMetricsInt fontMetrics;
    /**
     * Null means no ellipsizing. getEllipsize returns this field rather than the superclass state.
     */
    public TextUtils.TruncateAt ellipsizeMode;
    /**
     * Has an initializer, so it reads false during the superclass constructor and becomes true
     * only at the constructor's end.
     */
    public boolean isReady = false;
    public float maxTextSize;
    /**
     * -1 means no line limit. getMaxLines returns this field, and the size search uses it to
     * reject layouts with too many lines.
     */
    public int maxLines;
    /**
     * Also the threshold for ellipsizing: the text is shortened only when the chosen size is at
     * most 1 px above it.
     */
    public float minTextSize;
    /**
     * Makes the next fit run even for an unchanged box. Every fit that gets past the checks clears
     * it, and text set by the fit itself is applied while it is false, so onTextChanged does not
     * refit again.
     */
    public boolean needsLayout = false;
    public ScrollViewListener scrollViewListener;
    /**
     * The last fitted box. left and top stay 0, so width() and height() equal the stored right and
     * bottom.
     */
    public final RectF textBounds = new RectF();
    /**
     * A measuring paint kept apart from the view's own paint. The search overwrites its size, so
     * after a fit it holds the last size tried, not the chosen one.
     */
    public TextPaint textPaint;
    /**
     * The full, unellipsized text that fitting starts from.
     */
    public String text;

    public interface ScrollViewListener {
        int getParentHeight();
    }

    @Override
    public final void setLineSpacing(float add, float mult) {
        super.setLineSpacing(add, mult);
        lineSpacingMult = mult;
        lineSpacingAdd = add;
    }

    @Override
    public void setTypeface(Typeface typeface) {
        // Calls made during the superclass constructor find no paint yet, so one is copied from
        // the view's paint.
        if (this.textPaint == null) {
            this.textPaint = new TextPaint(getPaint());
        }
        this.textPaint.setTypeface(typeface);
        // The paint gets the new typeface before remeasuring, so the fit measures with it.
        remeasure();
        super.setTypeface(typeface);
    }

    public void setTextPermanent(String str) {
        // Setting the flag first makes onTextChanged, reached through super.setText, run a refit
        // with the new full text.
        this.needsLayout = true;
        this.text = str;
        setTextCorrectWay(str);
    }

    /**
     * Changes only the displayed text. The stored full text is left as it is, which lets
     * ellipsized text be shown without losing the original.
     */
    private void setTextCorrectWay(String str) {
        super.setText(str);
    }

    @Override
    public void setLines(int lines) {
        super.setLines(lines);
        this.maxLines = lines;
        remeasure();
    }

    @Override
    public void setMaxLines(int lines) {
        super.setMaxLines(lines);
        this.maxLines = lines;
        remeasure();
    }

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        remeasure();
    }

    private void setLayoutOptimization(float textSize) {
        setDrawingCacheEnabled(false);
        // Pixels are divided by scaledDensity to get sp. For example, 120 px at a scaledDensity of
        // 3 is 40 sp and takes the second branch.
        if (textSize / getContext().getResources().getDisplayMetrics().scaledDensity < 40.0f) {
            setLayerType(0, null);
        } else {
            setLayerType(1, null);
        }
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        this.scrollViewListener = listener;
    }

    /**
     * A ScrollViewListener wins when set. Otherwise the height comes from a ScrollView parent that
     * has a parent of its own, and the result is -1 when neither applies.
     */
    private int getParentScrollviewHeight() {
        boolean isInScrollView;
        ScrollViewListener listener = this.scrollViewListener;
        if (listener != null) {
            return listener.getParentHeight();
        }
        ViewParent parent = getParent();
        if (parent == null || !(parent instanceof ViewGroup) || parent.getParent() == null || !(parent instanceof ScrollView)) {
            isInScrollView = false;
        } else {
            isInScrollView = true;
        }
        if (isInScrollView) {
            return ((ScrollView) getParent()).getMeasuredHeight();
        }
        return -1;
    }

    public void remeasure() {
        // Falls back to the view's own measured height when no scroll parent or listener gives a
        // height. Before the first measure the width is 0, so the fit is skipped.
        int parentScrollviewHeight = getParentScrollviewHeight();
        if (parentScrollviewHeight == -1) {
            parentScrollviewHeight = getMeasuredHeight();
        }
        fitTextToSize((getMeasuredWidth() - getCompoundPaddingLeft()) - getCompoundPaddingRight(), (parentScrollviewHeight - getCompoundPaddingBottom()) - getCompoundPaddingTop());
    }

    public void fitTextToSize(int width, int height) {
        // Does nothing until the constructor has finished, or while width is 0. A box equal to the
        // last fitted one is skipped unless a fit is pending.
        if (this.isReady && width > 0) {
            RectF bounds = this.textBounds;
            float newRight = (float) width;
            if (bounds.right == newRight && bounds.bottom == (float) height && !this.needsLayout) {
                return;
            }
            bounds.right = newRight;
            bounds.bottom = (float) height;
            // When no full text is stored, the displayed text is taken as the full text.
            if (StringUtils.isEmpty(this.text)) {
                this.text = getText().toString();
            }
            String trimmed = this.text.trim();
            // Whitespace-only text changes nothing, though the new box is already recorded.
            if (!StringUtils.isEmpty(trimmed)) {
                float textSize;
                if (StringUtils.isEmpty(trimmed)) {
                    textSize = this.autoSizer.range.max;
                } else {
                    TextAutoSizer sizer = this.autoSizer;
                    int lineLimit = getMaxLines();
                    Paint paint = this.textPaint;
                    if (StringUtils.isEmpty(trimmed)) {
                        textSize = 0.0f;
                    } else {
                        TextAutoSizer.SizeRange range = sizer.range;
                        // The range defaults to 14 and 100 when missing, and min and max are
                        // ordered so that a swapped range still works.
                        float max = range == null ? 100.0f : range.max;
                        float min = range == null ? 14.0f : range.min;
                        float upper = Math.max(min, max);
                        textSize = Math.min(min, max);
                        // Binary search for the largest text size that still fits the bounds.
                        while (upper - textSize > 0.5f) {
                            // textSize is the largest size known to fit, starting at the minimum,
                            // and upper is a size that failed. For example, with 14 and 100 the
                            // first try is 57. If it fails, upper becomes 57 and the next try is
                            // 35.5. The search stops once the gap is 0.5 or less, and the minimum
                            // is returned if nothing larger fits.
                            float middle = (upper + textSize) / 2.0f;
                            paint.setTextSize(middle);
                            TextPaint measurePaint = new TextPaint(paint);
                            StaticLayout staticLayout = new StaticLayout(trimmed, measurePaint, (int) bounds.width(), Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
                            boolean fits;
                            // Too many lines fails at once. -1 allows any number of lines.
                            if (lineLimit == -1 || staticLayout.getLineCount() <= lineLimit) {
                                RectF layoutBounds = new RectF();
                                float layoutHeight = layoutBounds.bottom = staticLayout.getHeight();
                                int widestLine = -1;
                                // Finds the widest laid-out line and adds 5 px of margin to it.
                                for (int line = 0; line < staticLayout.getLineCount(); line++) {
                                    if (widestLine < staticLayout.getLineRight(line) - staticLayout.getLineLeft(line)) {
                                        widestLine = ((int) staticLayout.getLineRight(line)) - ((int) staticLayout.getLineLeft(line));
                                    }
                                }
                                widestLine += 5;
                                float layoutWidth = layoutBounds.right = widestLine;
                                layoutBounds.offsetTo(0.0f, 0.0f);
                                StringBuilder sb = new StringBuilder();
                                String longestWord;
                                if (StringUtils.isEmpty(trimmed)) {
                                    longestWord = null;
                                } else {
                                    // Takes the first longest whitespace-separated token. For "hi
                                    // there" that is "there", and with the first character added
                                    // the sample is "thereh".
                                    StringTokenizer stringTokenizer = new StringTokenizer(trimmed);
                                    longestWord = "";
                                    while (stringTokenizer.hasMoreTokens()) {
                                        String nextToken = stringTokenizer.nextToken();
                                        if (nextToken.length() > longestWord.length()) {
                                            longestWord = nextToken;
                                        }
                                    }
                                }
                                String sample = sb.append(longestWord).append(trimmed.charAt(0)).toString();
                                float measureText = measurePaint.measureText(sample);
                                Rect rect = new Rect();
                                measurePaint.getTextBounds(sample, 0, sample.length(), rect);
                                float availableHeight = bounds.height();
                                float availableWidth = bounds.width();
                                // ellipsize returns the sample unchanged only when it fits the
                                // width, so this tests that the longest word plus one character
                                // fits on one line.
                                if (TextUtils.equals(sample, TextUtils.ellipsize(sample, measurePaint, availableWidth, TextUtils.TruncateAt.END))) {
                                    Paint.FontMetricsInt fontMetricsInt = measurePaint.getFontMetricsInt();
                                    // Every measure must be strictly smaller than the box: the
                                    // font height, the layout height and width, the sample width,
                                    // and the sample's glyph bounds.
                                    fits = !(fontMetricsInt.descent - fontMetricsInt.ascent > availableHeight) && !(layoutHeight >= availableHeight)
                                            && !(layoutWidth >= availableWidth) && !(measureText >= availableWidth) && !(rect.height() >= availableHeight)
                                            && !(rect.width() >= availableWidth);
                                } else {
                                    fits = false;
                                }
                            } else {
                                fits = false;
                            }
                            if (fits) {
                                textSize = middle;
                                continue;
                            }
                            upper = middle;
                        }
                    }
                    String.valueOf(textSize);
                }
                setLayoutOptimization(textSize);
                setTextSize(0, textSize);
                Objects.toString(getText());
                // Ellipsizing runs only when a mode is set and the size is within 1 px of the
                // minimum. For example, with a minimum of 14, a result of 14.4 gives 13.4, which
                // is at most 14, so the text is shortened.
                if (getEllipsize() != null && textSize - 1.0f <= this.minTextSize) {
                    TextPaint basePaint = this.textPaint;
                    int lineLimit = getMaxLines();
                    TextUtils.TruncateAt truncateAt = this.ellipsizeMode;
                    float spacingAdd = getLineSpacingExtra();
                    float spacingMult = getLineSpacingMultiplier();
                    TextPaint ellipsizePaint = new TextPaint(basePaint);
                    ellipsizePaint.setTextSize(textSize);
                    String ellipsized;
                    if (lineLimit == 1) {
                        // A single line is shortened by TextUtils.ellipsize over the box width.
                        ellipsized = TextUtils.ellipsize(trimmed, ellipsizePaint, bounds.width(), truncateAt).toString();
                    } else {
                        // Multi-line text is laid out with the view's own line spacing to count
                        // its lines at the chosen size.
                        StaticLayout staticLayout = new StaticLayout(trimmed, ellipsizePaint, (int) bounds.width(), Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, true);
                        if (lineLimit != -1 && staticLayout.getLineCount() > lineLimit) {
                            if (truncateAt == TextUtils.TruncateAt.END) {
                                // Keeps the text up to the end of the last allowed line, then
                                // removes words from the end until the candidate fits.
                                String head = trimmed.substring(0, staticLayout.getLineEnd(lineLimit - 1)).trim();
                                // Drop trailing words until the text with an ellipsis fits the line limit.
                                while (true) {
                                    String candidate = t1_2.e(head, "...");
                                    if (new StaticLayout(candidate, ellipsizePaint, (int) bounds.width(), Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false).getLineCount() <= lineLimit) {
                                        break;
                                    }
                                    int lastSpace = head.lastIndexOf(32);
                                    // With no break point left, the loop stops and uses the
                                    // remaining head even if it is still too long.
                                    if (lastSpace == -1) {
                                        break;
                                    }
                                    head = head.substring(0, lastSpace);
                                }
                                ellipsized = t1_2.e(head, "...");
                            } else if (truncateAt == TextUtils.TruncateAt.START) {
                                String tail = trimmed.substring(staticLayout.getLineStart((staticLayout.getLineCount() - lineLimit) - 1)).trim();
                                // Drop leading words until the text with an ellipsis fits the line limit.
                                while (true) {
                                    String candidate = t1_2.e("...", tail);
                                    if (new StaticLayout(candidate, ellipsizePaint, (int) bounds.width(), Layout.Alignment.ALIGN_NORMAL, spacingMult, spacingAdd, false).getLineCount() <= lineLimit) {
                                        break;
                                    }
                                    int firstSpace = tail.indexOf(32);
                                    // Without a break point, one character is removed at a time.
                                    if (firstSpace == -1) {
                                        tail = tail.substring(1);
                                    } else {
                                        tail = tail.substring(firstSpace + 1);
                                    }
                                }
                                ellipsized = t1_2.e("...", tail);
                            } else {
                                // Modes other than END and START keep the text unchanged.
                                ellipsized = trimmed;
                            }
                        } else {
                            ellipsized = trimmed;
                        }
                    }
                    String result = ellipsized.trim();
                    // The result is displayed only when it differs from the full text or a fit was
                    // forced. needsLayout is cleared before setting it so onTextChanged does not
                    // refit, and the finally block clears it even if setting throws.
                    if (!result.equals(trimmed) || this.needsLayout) {
                        try {
                            this.needsLayout = false;
                            setTextCorrectWay(result);
                        } finally {
                            this.needsLayout = false;
                        }
                    }
                } else if (!this.text.equals(getText().toString())) {
                    // Restores the stored full text once it is shown without ellipsizing.
                    this.needsLayout = false;
                    setTextCorrectWay(this.text);
                }
                // A layout and a redraw are requested after every completed fit so the new size
                // and text show.
                this.needsLayout = false;
                requestLayout();
                invalidate();
            }
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only a real size change forces a refit. Setting needsLayout makes the fit run even if
        // the content box matches the recorded one.
        if (!(w == oldw && h == oldh)) {
            this.needsLayout = true;
            remeasure();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        // Refits only when a fit is pending, so text set while needsLayout is false does not start
        // a refit.
        if (this.needsLayout) {
            remeasure();
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt truncateAt) {
        // A null mode turns ellipsizing off.
        if (truncateAt != null) {
            truncateAt.name();
        }
        // The mode is kept only in ellipsizeMode, and setting the same mode again does not refit.
        if (this.ellipsizeMode != truncateAt) {
            this.ellipsizeMode = truncateAt;
            remeasure();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Uses the bounds from the layout pass rather than the measured size, and forces the fit
        // so an equal box is not skipped. The fit runs before super.onLayout places the text.
        if (changed || this.needsLayout) {
            this.needsLayout = true;
            int parentScrollviewHeight = getParentScrollviewHeight();
            if (parentScrollviewHeight == -1) {
                parentScrollviewHeight = bottom - top;
            }
            fitTextToSize((right - left) - getCompoundPaddingLeft() - getCompoundPaddingRight(), (parentScrollviewHeight - getCompoundPaddingBottom()) - getCompoundPaddingTop());
        }
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Metrics are read on every draw, so size or typeface changes update them.
        if (this.fontMetrics == null) {
            this.fontMetrics = new Paint.FontMetricsInt();
        }
        getPaint().getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt fontMetricsInt = this.fontMetrics;
        // top is at or above ascent, so this shifts the drawing up by the gap between them. For
        // example, a top of -30 and an ascent of -25 translate by -5 px.
        canvas.translate(0.0f, (float) (fontMetricsInt.top - fontMetricsInt.ascent));
        super.onDraw(canvas);
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public TextUtils.TruncateAt getEllipsize() {
        return this.ellipsizeMode;
    }

    public AutoSizeTextViewExt(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        if (attributeSet != null) {
            TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, h3_2.c, 0, 0);
            try {
                // Both defaults are raw pixel values used when the attribute is absent, and the
                // same 14 and 100 apply when there is no AttributeSet.
                this.minTextSize = obtainStyledAttributes.getDimension(1, 14.0f);
                this.maxTextSize = obtainStyledAttributes.getDimension(0, 100.0f);
            } finally {
                obtainStyledAttributes.recycle();
            }
        } else {
            this.minTextSize = 14.0f;
            this.maxTextSize = 100.0f;
        }
        int lines = this.maxLines;
        // maxLines has no initializer, so a value set during the superclass constructor is kept
        // here. A value of 0 or 500 is turned into -1, meaning no line limit.
        if (lines == 0 || lines == 500) {
            this.maxLines = -1;
        }
        TextAutoSizer sizer = new TextAutoSizer();
        this.autoSizer = sizer;
        // The sizer's range is copied from the two sizes read above. Later changes to minTextSize
        // or maxTextSize do not update it.
        sizer.range = new TextAutoSizer.SizeRange(this.minTextSize, this.maxTextSize);
        TextPaint paint = new TextPaint(65);
        this.textPaint = paint;
        paint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(-16777216);
        this.textPaint.setSubpixelText(true);
        this.textPaint.setTextSize(getTextSize());
        this.textPaint.setTypeface(getTypeface());
        // Set last so fitting starts only once the paint and the sizer exist.
        this.isReady = true;
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        // Assigned after the superclass call, so this value is the one that stays. false means no
        // line limit.
        this.maxLines = singleLine ? 1 : -1;
        remeasure();
    }
}
