/*
 * Accumulates caption characters into a SpannableStringBuilder and turns each finished row into a
 * styled SpannableString held in a bounded list. Formatting is tracked as open span start offsets,
 * with -1 meaning closed. toggleStyles and setColors either open a span at the current buffer end
 * or commit a finished one into the buffer. buildLine applies any still-open spans to a copy,
 * running them to the end of the text. appendChar drives this: it appends ordinary characters, and
 * on a newline it snapshots the row with buildLine, clears the buffer, restarts open spans at
 * offset 0 and trims old rows; reset restores every default and is run by the constructor.
 */
package unnamed;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;

/**
 * Builds rich text from closed caption data with support for
 * formatting, colors, and multi-line buffering.
 */
public final class CaptionTextBuilder {
    /**
     * Finished rows as SpannableStrings, oldest first; appendChar trims them from the front.
     */
    public final ArrayList lines = new ArrayList();
    /**
     * Text of the row being built; closed spans are committed onto it, while open ones are only
     * attached to buildLine's copy.
     */
    public final SpannableStringBuilder buffer = new SpannableStringBuilder();
    public int backgroundColor;
    /**
     * Buffer offset where the open style span starts, or -1 when none is open; underlineStart,
     * foregroundStart and backgroundStart follow the same rule.
     */
    public int boldStart;
    public boolean cursorVisible;
    public int cursorColumn;
    public boolean autoWrap;
    public boolean flashing;
    public int columnOffset;
    public int rowOffset;
    public int underlineStart;
    public int lineCount;
    public int mode;
    /**
     * Upper bound on kept rows, set to 15 by reset; appendChar also caps the list at 15 whatever
     * this holds.
     */
    public int maxLines;
    public int scrollOffset;
    public int indent;
    public int charCount;
    public int foregroundStart;
    /**
     * Color of the open foreground span; reset sets it to defaultColor.
     */
    public int foregroundColor;
    /**
     * makeColor(2,2,2,0) yields argb(255,255,255,255), opaque white.
     */
    public static final int defaultColor = makeColor(2, 2, 2, 0);
    /**
     * Color of the open background span; reset sets it to transparentColor.
     */
    public int backgroundColorValue;
    public static final int transparentColor;
    public int backgroundStart;
    public static final int[] colorIndexes;
    /**
     * Each of these tables has seven entries, so an index shared across them runs from 0 to 6.
     */
    public static final int[] boldStyles = {0, 0, 0, 0, 0, 2, 0};
    public static final int[] italicStyles = {0, 0, 0, 0, 0, 0, 2};
    public static final boolean[] blinkFlags = {false, false, false, true, true, true, false};
    public static final int[] foregroundModes = {3, 3, 3, 3, 3, 3, 1};
    public static final int[] backgroundColorIndexes = {0, 0, 0, 0, 0, 3, 3};
    public static final int[] backgroundColors;
    public static final int[] foregroundColors;

    static {
        // Opacity 0 maps to alpha 255, so this value is opaque black, argb(255,0,0,0).
        transparentColor = CaptionTextBuilder.makeColor(0, 0, 0, 0);
        // Opacity 3 maps to alpha 0, giving fully transparent black, argb(0,0,0,0).
        int transparentBlack = CaptionTextBuilder.makeColor(0, 0, 0, 3);
        colorIndexes = new int[]{0, 1, 2, 3, 4, 3, 4};
        backgroundColors = new int[]{transparentColor, transparentBlack, transparentColor, transparentColor, transparentBlack, transparentColor, transparentColor};
        foregroundColors = new int[]{transparentColor, transparentColor, transparentColor, transparentColor, transparentColor, transparentBlack, transparentBlack};
    }

    public CaptionTextBuilder() {
        this.reset();
    }

    /**
     * Maps four two-bit levels, each checked to lie in 0..3, to an ARGB int. A color channel is 0
     * for levels 0 and 1 and 255 for levels 2 and 3. Opacity 0 or 1 gives alpha 255, 2 gives 127
     * and 3 gives 0, so makeColor(3,0,1,2) yields argb(127,255,0,0).
     */
    public static int makeColor(int r, int g, int b, int opacity) {
        androidx.media3.common.util.Assertions.checkIndex(r, 0, 4);
        androidx.media3.common.util.Assertions.checkIndex(g, 0, 4);
        androidx.media3.common.util.Assertions.checkIndex(b, 0, 4);
        androidx.media3.common.util.Assertions.checkIndex(opacity, 0, 4);
        int alpha = 255;
        int rgb = 255;
        if (opacity != 0 && opacity != 1) {
            if (opacity == 2) {
                alpha = 127;
            } else if (opacity == 3) {
                alpha = 0;
            }
        }
        if (r <= 1) {
            rgb = 0;
        }
        int green = g > 1 ? 255 : 0;
        int blue = b > 1 ? 255 : 0;
        return Color.argb(alpha, rgb, green, blue);
    }

    /**
     * A newline ends the row; any other character, including other control characters, is appended
     * as text.
     */
    public final void appendChar(char character) {
        SpannableStringBuilder buf = this.buffer;
        if (character == '\n') {
            int count;
            // The snapshot has to come before the clear below, because buildLine reads both the
            // buffer and the open span offsets.
            SpannableString line = this.buildLine();
            ArrayList lines = this.lines;
            lines.add(line);
            buf.clear();
            // Spans still open carry over to the next row, so their start moves to the beginning
            // of the now empty buffer; closed ones stay at -1.
            count = this.boldStart;
            if (count != -1) {
                int off = 0;
                this.boldStart = off;
            }
            if (this.underlineStart != -1) {
                int off = 0;
                this.underlineStart = off;
            }
            if (this.foregroundStart != -1) {
                int off = 0;
                this.foregroundStart = off;
            }
            if (this.backgroundStart != (count = -1)) {
                count = 0;
                this.backgroundStart = count;
            }
            count = lines.size();
            int n4 = this.maxLines;
            // Removes the oldest rows until fewer than maxLines and fewer than 15 remain, so with
            // maxLines 15, adding a 15th row drops the first and leaves 14. maxLines has to be at
            // least 1 here, since with 0 or less an emptied list still satisfies size >= maxLines.
            while (count >= n4 || count >= 15) {
                lines.remove(0);
                count = lines.size();
            }
            int size = this.lines.size();
            // Mirrors the size of the trimmed list.
            this.lineCount = size;
        } else {
            buf.append(character);
        }
    }

    /**
     * Builds a line of caption text with formatting spans.
     */
    public final SpannableString buildLine() {
        // Works on a copy, so attaching the open spans here leaves them open on the live buffer
        // for further text.
        SpannableStringBuilder sbuf = new SpannableStringBuilder(this.buffer);
        int len = sbuf.length();
        // An empty row gets no spans, since they would cover nothing.
        if (len > 0) {
            int bs = this.boldStart;
            if (bs != -1) {
                // Style constant 2 is Typeface.ITALIC. Flag 33 is SPAN_EXCLUSIVE_INCLUSIVE, so
                // text inserted at the span's end would still be covered.
                StyleSpan span = new StyleSpan(2);
                sbuf.setSpan(span, bs, len, 33);
            }
            if (this.underlineStart != -1) {
                UnderlineSpan us = new UnderlineSpan();
                sbuf.setSpan(us, this.underlineStart, len, 33);
            }
            if (this.foregroundStart != -1) {
                ForegroundColorSpan fgs = new ForegroundColorSpan(this.foregroundColor);
                sbuf.setSpan(fgs, this.foregroundStart, len, 33);
            }
            if (this.backgroundStart != -1) {
                BackgroundColorSpan bgs = new BackgroundColorSpan(this.backgroundColorValue);
                sbuf.setSpan(bgs, this.backgroundStart, len, 33);
            }
        }
        return new SpannableString(sbuf);
    }

    /**
     * Mode 4 and maxLines 15 are the starting values; all four span offsets become -1 so nothing
     * is open, and the three color fields return to their defaults.
     */
    public final void reset() {
        int n = -1;
        this.lines.clear();
        this.buffer.clear();
        this.boldStart = n;
        this.underlineStart = n;
        this.foregroundStart = n;
        this.backgroundStart = n;
        this.lineCount = 0;
        this.cursorVisible = false;
        this.autoWrap = false;
        this.mode = 4;
        this.flashing = false;
        this.scrollOffset = 0;
        this.indent = 0;
        this.cursorColumn = 0;
        this.maxLines = 15;
        this.rowOffset = 0;
        this.columnOffset = 0;
        this.charCount = 0;
        int n3 = transparentColor;
        this.backgroundColor = n3;
        int n4 = defaultColor;
        this.foregroundColor = n4;
        this.backgroundColorValue = n3;
    }

    /**
     * Each flag is compared with the open state of its span. Turning a style off commits a span
     * from its start to the buffer end and marks it closed, while turning it on records the buffer
     * end as the new start. A request matching the current state changes nothing; for example,
     * bold on at length 3 and then off at length 7 commits a span over 3..7.
     */
    public final void toggleStyles(boolean bold, boolean underline) {
        int length;
        int n2 = this.boldStart;
        SpannableStringBuilder stringBuilder = this.buffer;
        if (n2 != -1) {
            if (!bold) {
                StyleSpan styleSpan = new StyleSpan(2);
                n2 = this.boldStart;
                int n3 = stringBuilder.length();
                stringBuilder.setSpan(styleSpan, n2, n3, 33);
                n2 = -1;
                this.boldStart = n2;
            }
        } else if (bold) {
            n2 = stringBuilder.length();
            this.boldStart = n2;
        }
        n2 = this.underlineStart;
        if (n2 != -1) {
            if (!underline) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                n2 = this.underlineStart;
                length = stringBuilder.length();
                stringBuilder.setSpan(underlineSpan, n2, length, 33);
                n2 = -1;
                this.underlineStart = n2;
            }
        } else if (underline) {
            n2 = stringBuilder.length();
            this.underlineStart = n2;
        }
    }

    /**
     * While a foreground span is open and the color changes, the old color is committed up to the
     * buffer end. A new span then starts at the buffer end only if the new color differs from
     * defaultColor; otherwise the start and color are left as they were. The background is handled
     * the same way against transparentColor.
     */
    public final void setColors(int foregroundColor2, int backgroundColor2) {
        int n;
        int n2 = this.foregroundStart;
        SpannableStringBuilder stringBuilder = this.buffer;
        if (n2 != -1 && this.foregroundColor != foregroundColor2) {
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(this.foregroundColor);
            n2 = this.foregroundStart;
            n = stringBuilder.length();
            stringBuilder.setSpan(foregroundColorSpan, n2, n, 33);
        }
        n2 = defaultColor;
        if (foregroundColor2 != n2) {
            n2 = stringBuilder.length();
            this.foregroundStart = n2;
            this.foregroundColor = foregroundColor2;
        }
        n2 = this.backgroundStart;
        if (n2 != -1) {
            n = this.backgroundColorValue;
            if (n != backgroundColor2) {
                BackgroundColorSpan backgroundColorSpan = new BackgroundColorSpan(n);
                n = this.backgroundStart;
                int n4 = stringBuilder.length();
                stringBuilder.setSpan(backgroundColorSpan, n, n4, 33);
            }
        }
        n2 = transparentColor;
        if (backgroundColor2 != n2) {
            n2 = stringBuilder.length();
            this.backgroundStart = n2;
            this.backgroundColorValue = backgroundColor2;
        }
    }
}
