/*
 * Picks the largest text size between a configured minimum and maximum that fits the view's
 * content area and, when an ellipsize mode is set and the size ends up near the minimum, shortens
 * the text with "..." to the line limit. Changes to size, line limit, ellipsize mode and typeface
 * call refitText, and onLayout calls fitText directly; both pass the content bounds after padding.
 * fitText binary-searches a size using StaticLayout measurements, applies it in pixels, then
 * either shortens the stored full text in permanentText or puts it back. The needsRefit flag makes
 * a fit run even when the bounds are unchanged, and it is cleared around each setText so that
 * onTextChanged does not start another fit.
 */
package ru.yandex.mt.translate.common.old.ui;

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

import java.util.Objects;
import java.util.StringTokenizer;

import unnamed.HashCodes;
import unnamed.ScrollViewListener;
import unnamed.SizeRange;
import ru.yandex.translate.R;
import unnamed.TextUtils3;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.jvm.internal.Ref;

public class AutoSizeTextViewExt extends AppCompatTextView {
    public final RectF textRect = new RectF();
    /**
     * Paint used only for measuring. If setTypeface runs before the constructor body, this is
     * still null, and setTypeface creates it from getPaint().
     */
    public TextPaint textPaint;
    public final float minTextSize;
    public final float maxTextSize;
    /**
     * Holds a SizeRange with the min and max sizes that bound the binary search in fitText.
     */
    public final Ref.ObjectRef sizeHolder;
    public Paint.FontMetricsInt fontMetrics;
    /**
     * fitText does nothing while this is false, so refits requested before the constructor body
     * completes are skipped.
     */
    public boolean initialized;
    /**
     * Makes the next fitText run even when the bounds are unchanged; fitText clears it before its
     * own setText calls so that onTextChanged does not recurse.
     */
    public boolean needsRefit;
    /**
     * Full text that truncation always starts from; when it is blank, fitText fills it from the
     * currently displayed text.
     */
    public String permanentText;
    /**
     * Local copy of the ellipsize mode, returned by getEllipsize and used by the truncation step
     * in fitText.
     */
    public TextUtils.TruncateAt truncateAt;
    /**
     * Local line limit: -1 means no limit, and 1 selects single-line ellipsizing.
     */
    public int maxLines;

    @Override
    public final void setSingleLine() {
        super.setSingleLine();
        this.maxLines = 1;
        refitText();
    }

    public AutoSizeTextViewExt(Context context) {
        this(context, null, 0);
    }

    public AutoSizeTextViewExt(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoSizeTextViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.initialized = false;
        this.needsRefit = false;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.autoSizeTextView, defStyle, 0);
            try {
                // Index 1 holds the minimum and index 0 the maximum; getDimension returns pixels,
                // and the defaults of 14 and 100 are also used as pixels.
                this.minTextSize = a.getDimension(1, 14.0f);
                this.maxTextSize = a.getDimension(0, 100.0f);
            } finally {
                a.recycle();
            }
        } else {
            this.minTextSize = 14.0f;
            this.maxTextSize = 100.0f;
        }
        // A value of 0 (never set) or 500 is mapped to -1, meaning no line limit.
        int maxLines = this.maxLines;
        if (maxLines == 0 || maxLines == 500) {
            this.maxLines = -1;
        }
        this.sizeHolder = new Ref.ObjectRef();
        SizeRange range = new SizeRange();
        range.minTextSize = this.minTextSize;
        range.maxTextSize = this.maxTextSize;
        this.sizeHolder.element = range;
        this.textPaint = new TextPaint(65);
        this.textPaint.setTextAlign(Paint.Align.CENTER);
        this.textPaint.setAntiAlias(true);
        this.textPaint.setStyle(Paint.Style.FILL);
        this.textPaint.setColor(-16777216);
        this.textPaint.setSubpixelText(true);
        this.textPaint.setTextSize(getTextSize());
        this.textPaint.setTypeface(getTypeface());
        this.initialized = true;
    }

    private int getParentScrollviewHeight() {
        ViewParent parent = getParent();
        // Only a direct ScrollView parent that itself has a parent counts; in every other case -1
        // is returned, so callers fall back to the view's own height.
        if (parent == null || !(parent instanceof ViewGroup) || parent.getParent() == null || !(parent instanceof ScrollView)) {
            return -1;
        }
        return ((ScrollView) getParent()).getMeasuredHeight();
    }

    private void setLayoutOptimization(float f) {
        setDrawingCacheEnabled(false);
        // Pixels are converted to sp. For example, 120 px at a scaledDensity of 3 is 40 sp, which
        // selects layer type 1 (software), while 39 sp keeps type 0 (none).
        if (f / getContext().getResources().getDisplayMetrics().scaledDensity < 40.0f) {
            setLayerType(0, null);
            return;
        }
        setLayerType(1, null);
    }

    private void setTextCorrectWay(String str) {
        setText(str);
    }

    public final void refitText() {
        // Inside a ScrollView, the scroll view's measured height is used as the available height.
        int a = getParentScrollviewHeight();
        if (a == -1) {
            a = getMeasuredHeight();
        }
        // The content box is the measured size minus compound padding on each side.
        fitText(getMeasuredWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                a - getCompoundPaddingBottom() - getCompoundPaddingTop());
    }

    public final void fitText(int width, int height) {
        if (this.initialized && width > 0) {
            RectF rectF = this.textRect;
            float right = rectF.right;
            float widthF = width;
            // The left and top of textRect stay 0, so its right and bottom are the width and
            // height. Calls with unchanged bounds do nothing unless a refit is pending.
            if (right != widthF || rectF.bottom != height || this.needsRefit) {
                rectF.right = widthF;
                rectF.bottom = height;
                // The displayed text becomes the source only when no permanent text is stored.
                if (TextUtils3.isBlank(this.permanentText)) {
                    this.permanentText = getText().toString();
                }
                String trim = this.permanentText.trim();
                if (!TextUtils3.isBlank(trim)) {
                    boolean blank = TextUtils3.isBlank(trim);
                    Ref.ObjectRef typedHolder3 = this.sizeHolder;
                    float d;
                    if (blank) {
                        d = ((SizeRange) typedHolder3.element).maxTextSize;
                    } else {
                        int maxLines = getMaxLines();
                        Paint sizingPaint = this.textPaint;
                        if (TextUtils3.isBlank(trim)) {
                            d = 0.0f;
                        } else {
                            SizeRange sizeRange = (SizeRange) typedHolder3.element;
                            // A missing range falls back to 14..100, and min and max are swapped
                            // if they are configured the wrong way round.
                            float upper = sizeRange == null ? 100.0f : sizeRange.maxTextSize;
                            float lower = sizeRange == null ? 14.0f : sizeRange.minTextSize;
                            float max = Math.max(lower, upper);
                            d = Math.min(lower, upper);
                            // Binary search for the largest text size that still fits the bounds.
                            while (max - d > 0.5f) {
                                // Worked example for 14..100: 57 is tried first. If it fits, the
                                // range becomes 57..100 and 78.5 is tried next; otherwise the
                                // range becomes 14..57 and 35.5 is tried. The loop stops once the
                                // gap is 0.5 or less, leaving d as the largest size that fitted,
                                // or the lower bound if none did.
                                float f = (max + d) / 2.0f;
                                sizingPaint.setTextSize(f);
                                TextPaint textPaint2 = new TextPaint(sizingPaint);
                                // Wraps the text at the content width with no extra spacing; a
                                // layout with more lines than the limit fails at once.
                                StaticLayout staticLayout = new StaticLayout(trim, textPaint2, (int) rectF.width(),
                                        Layout.Alignment.ALIGN_CENTER, 1.0f, 0.0f, true);
                                if (maxLines == -1 || staticLayout.getLineCount() <= maxLines) {
                                    RectF bounds = new RectF();
                                    float layoutHeight = bounds.bottom = staticLayout.getHeight();
                                    int widestLine = -1;
                                    for (int line = 0; line < staticLayout.getLineCount(); line++) {
                                        if (widestLine < staticLayout.getLineRight(line) - staticLayout.getLineLeft(line)) {
                                            widestLine = (int) staticLayout.getLineRight(line) - (int) staticLayout.getLineLeft(line);
                                        }
                                    }
                                    // The widest line, cut to whole pixels, gets a 5 px margin
                                    // before it is compared with the width.
                                    widestLine += 5;
                                    float layoutWidth = bounds.right = widestLine;
                                    bounds.offsetTo(0.0f, 0.0f);
                                    StringBuilder builder = new StringBuilder();
                                    String longestWord;
                                    if (TextUtils3.isBlank(trim)) {
                                        longestWord = null;
                                    } else {
                                        // Tokens are split on whitespace, and only a strictly
                                        // longer token replaces the current one, so among tokens
                                        // of equal length the first wins.
                                        StringTokenizer tokenizer = new StringTokenizer(trim);
                                        longestWord = "";
                                        while (tokenizer.hasMoreTokens()) {
                                            String token = tokenizer.nextToken();
                                            if (token.length() > longestWord.length()) {
                                                longestWord = token;
                                            }
                                        }
                                    }
                                    // Appending the first character makes the sample wider than
                                    // the longest word; for example, "hello big world" gives
                                    // "hello" and the sample "helloh", which must fit on one line
                                    // without breaking.
                                    String sample = builder.append(longestWord).append(trim.charAt(0)).toString();
                                    float measureText = textPaint2.measureText(sample);
                                    Rect rect = new Rect();
                                    textPaint2.getTextBounds(sample, 0, sample.length(), rect);
                                    float availableHeight = rectF.height();
                                    float availableWidth = rectF.width();
                                    // ellipsize returns the sample unchanged only when it fits the
                                    // width, so a sample that would be cut rejects this size.
                                    if (TextUtils.equals(sample,
                                            TextUtils.ellipsize(sample, textPaint2, availableWidth, TextUtils.TruncateAt.END))) {
                                        Paint.FontMetricsInt fontMetricsInt = textPaint2.getFontMetricsInt();
                                        // A size fits only if the font's ascent-to-descent height
                                        // is within the available height and the layout box, the
                                        // sample's advance and its glyph bounds are each strictly
                                        // smaller than the available box.
                                        if (!(fontMetricsInt.descent - fontMetricsInt.ascent > availableHeight)
                                                && !(layoutHeight >= availableHeight) && !(layoutWidth >= availableWidth)
                                                && !(measureText >= availableWidth)
                                                && !(rect.height() >= availableHeight) && !(rect.width() >= availableWidth)) {
                                            d = f;
                                            continue;
                                        }
                                    }
                                }
                                max = f;
                            }
                        }
                        String.valueOf(d);
                    }
                    // The layer type is chosen from the fitted size, which is then applied in
                    // pixels (unit 0 is COMPLEX_UNIT_PX).
                    setLayoutOptimization(d);
                    setTextSize(0, d);
                    Objects.toString(getText());
                    // Truncation is tried only when an ellipsize mode is set and the fitted size
                    // ended within 1 px of the minimum, where the text can still overflow.
                    if (getEllipsize() != null && d - 1.0f <= this.minTextSize) {
                        TextPaint textPaint3 = this.textPaint;
                        int maxLines = getMaxLines();
                        TextUtils.TruncateAt truncateAt = this.truncateAt;
                        float f2 = getLineSpacingExtra();
                        float f3 = getLineSpacingMultiplier();
                        // Copy of the measuring paint with the size set to d, because the search
                        // left the shared paint at the last size it tried.
                        TextPaint textPaint4 = new TextPaint(textPaint3);
                        textPaint4.setTextSize(d);
                        String trim2;
                        if (maxLines == 1) {
                            // Single line: the platform cuts the text to the width at the chosen
                            // end.
                            trim2 = TextUtils.ellipsize(trim, textPaint4, rectF.width(), truncateAt).toString();
                        } else {
                            StaticLayout staticLayout = new StaticLayout(trim, textPaint4, (int) rectF.width(),
                                    Layout.Alignment.ALIGN_NORMAL, f3, f2, true);
                            if (maxLines != -1 && staticLayout.getLineCount() > maxLines) {
                                if (truncateAt == TextUtils.TruncateAt.END) {
                                    // Keeps the first maxLines lines, then drops the last word
                                    // until the text plus "..." lays out within maxLines lines or
                                    // no space remains.
                                    String substring = trim.substring(0, staticLayout.getLineEnd(maxLines - 1)).trim();
                                    while (true) {
                                        String candidate = HashCodes.concat(substring, "...");
                                        if (new StaticLayout(candidate, textPaint4, (int) rectF.width(), Layout.Alignment.ALIGN_NORMAL,
                                                f3, f2, false).getLineCount() <= maxLines) {
                                            break;
                                        }
                                        int lastSpace = substring.lastIndexOf(32);
                                        if (lastSpace == -1) {
                                            break;
                                        }
                                        substring = substring.substring(0, lastSpace);
                                    }
                                    trim2 = HashCodes.concat(substring, "...");
                                } else if (truncateAt == TextUtils.TruncateAt.START) {
                                    String substring2 = trim.substring(
                                            staticLayout.getLineStart(staticLayout.getLineCount() - maxLines - 1)).trim();
                                    while (true) {
                                        String candidate = HashCodes.concat("...", substring2);
                                        if (new StaticLayout(candidate, textPaint4, (int) rectF.width(), Layout.Alignment.ALIGN_NORMAL,
                                                f3, f2, false).getLineCount() <= maxLines) {
                                            break;
                                        }
                                        // Leading words are dropped one at a time, or single
                                        // characters once no space is left, until "..." plus the
                                        // rest fits.
                                        int firstSpace = substring2.indexOf(32);
                                        if (firstSpace == -1) {
                                            substring2 = substring2.substring(1);
                                            continue;
                                        }
                                        firstSpace++;
                                        substring2 = substring2.substring(firstSpace);
                                    }
                                    trim2 = HashCodes.concat("...", substring2);
                                } else {
                                    trim2 = trim;
                                }
                            } else {
                                trim2 = trim;
                            }
                        }
                        String trim3 = trim2.trim();
                        // The text is replaced only when truncation changed it or a refit is
                        // pending; needsRefit is cleared before and after, so the onTextChanged
                        // fired by setText does not fit again.
                        if (!trim3.equals(trim) || this.needsRefit) {
                            try {
                                this.needsRefit = false;
                                setTextCorrectWay(trim3);
                            } finally {
                                this.needsRefit = false;
                            }
                        }
                    } else if (!this.permanentText.equals(getText().toString())) {
                        // The full text fits again, so the stored text replaces the truncated one.
                        this.needsRefit = false;
                        setTextCorrectWay(this.permanentText);
                    }
                    this.needsRefit = false;
                    // Layout and redraw are requested after each fit that reaches this point, so
                    // the new size and text take effect.
                    requestLayout();
                    invalidate();
                }
            }
        }
    }

    @Override
    public TextUtils.TruncateAt getEllipsize() {
        return this.truncateAt;
    }

    @Override
    public int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // Metrics are read from the paint on every draw, so size and typeface changes apply.
        if (this.fontMetrics == null) {
            this.fontMetrics = new Paint.FontMetricsInt();
        }
        getPaint().getFontMetricsInt(this.fontMetrics);
        Paint.FontMetricsInt metrics = this.fontMetrics;
        // top is at or above ascent, so the canvas moves up by the gap between them; for example,
        // top -30 and ascent -25 shift drawing up by 5 px.
        canvas.translate(0.0f, metrics.top - metrics.ascent);
        super.onDraw(canvas);
    }

    @Override
    public final void onLayout(boolean z, int i, int i2, int i3, int i4) {
        // needsRefit is set so fitText runs even if the bounds match the last fit, using the new
        // layout width and height rather than the measured ones.
        if (z || this.needsRefit) {
            this.needsRefit = true;
            int a = getParentScrollviewHeight();
            if (a == -1) {
                a = i4 - i2;
            }
            fitText(i3 - i - getCompoundPaddingLeft() - getCompoundPaddingRight(),
                    a - getCompoundPaddingBottom() - getCompoundPaddingTop());
        }
        super.onLayout(z, i, i2, i3, i4);
    }

    @Override
    public final void onSizeChanged(int i, int i2, int i3, int i4) {
        super.onSizeChanged(i, i2, i3, i4);
        if (!(i == i3 && i2 == i4)) {
            this.needsRefit = true;
            refitText();
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Refits only while a refit is pending, for example after setTextPermanent; fitText clears
        // the flag before its own setText calls.
        if (this.needsRefit) {
            refitText();
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt truncateAt) {
        if (this.truncateAt != truncateAt) {
            this.truncateAt = truncateAt;
            refitText();
        }
    }

    public void setTextPermanent(String text) {
        // The flag is set before setText, so the resulting onTextChanged runs a fit from the new
        // full text.
        this.needsRefit = true;
        this.permanentText = text;
        setTextCorrectWay(text);
    }

    @Override
    public void setLines(int i) {
        super.setLines(i);
        // The given count becomes the local limit that fitText reads through getMaxLines.
        this.maxLines = i;
        refitText();
    }

    @Override
    public void setMaxLines(int i) {
        super.setMaxLines(i);
        this.maxLines = i;
        refitText();
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
    }

    @Override
    public void setSingleLine(boolean singleLine) {
        super.setSingleLine(singleLine);
        this.maxLines = singleLine ? 1 : -1;
        refitText();
    }

    @Override
    public void setTypeface(Typeface tf) {
        // The measuring paint gets the typeface before refitText, so sizes are searched with the
        // new font.
        TextPaint paint = this.textPaint;
        if (paint == null) {
            paint = new TextPaint(getPaint());
            this.textPaint = paint;
        }
        paint.setTypeface(tf);
        refitText();
        super.setTypeface(tf);
    }
}
