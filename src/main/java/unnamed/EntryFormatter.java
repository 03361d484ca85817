package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

/** Formats dictionary entries with the app's font set and text processor. */
public final class EntryFormatter {
    public final FontSet fontSet;
    public final TextProcessor textProcessor;

    public EntryFormatter(FontSet fontSet, TextProcessor textProcessor) {
        this.fontSet = fontSet;
        this.textProcessor = textProcessor;
    }

    /**
     * Appends one label of an entry header (gender, part of speech, suffix): a gap of spacing
     * pixels, then the label text in the given size and colour. Without wordBreak the label keeps
     * to one line (its spaces become no-break spaces).
     */
    public final void appendLabel(String text, SpannableStringBuilder builder, int textSize, int color, int spacing,
                                  boolean wordBreak) {
        SpanAppender.append(builder, " ", new FixedWidthSpan(spacing));
        String shown = wordBreak ? text : text.replace(' ', '\u00a0');
        SpanAppender.append(builder, shown, new AbsoluteSizeSpan(textSize), new ForegroundColorSpan(color));
    }

    /**
     * Appends one block of a sense (its definition or an example) on a line of its own, in the
     * source language's locale. lookup is the adapter's entry lookup, passed through unused here.
     */
    public final void appendBlock(Context context, TextBlock2 block, SpannableStringBuilder builder, Object lookup,
                                  ActionParams settings) {
        String text = block == null ? null : block.getText();
        if (text == null || text.length() == 0) {
            return;
        }
        if (builder.length() != 0) {
            builder.append("\n");
        }
        android.text.style.LocaleSpan localeSpan = LocaleSpans.getLocaleSpan(settings == null ? null : settings.source.code);
        CharSequence shown = textProcessor.process(context, text, null, null, null);
        if (localeSpan == null) {
            builder.append(shown);
        } else {
            SpanAppender.append(builder, shown, localeSpan);
        }
    }
}
