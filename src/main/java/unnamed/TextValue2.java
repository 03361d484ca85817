/*
 * Immutable text-field state: annotated text, a packed selection range and an optional composition
 * range. Both ranges are clamped to the text length each time a value is built, so copies with new
 * text re-clamp the ranges they keep.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

public final class TextValue2 {
    public final AnnotatedString text;
    public final long selection;
    public final ChartConfig composition;

    /**
     * Bit 1 of i replaces str with empty text, and bit 2 replaces j with ChartConfig.ZERO;
     * composition is always null.
     */
    public TextValue2(String str, long j, int i) {
        this(new AnnotatedString((i & 1) != 0 ? "" : str, java.util.Collections.emptyList(), java.util.Collections.emptyList()), (i & 2) != 0 ? ChartConfig.ZERO : j, null);
    }

    public TextValue2(AnnotatedString annotatedText, long j, ChartConfig chartConfig) {
        this.text = annotatedText;
        this.selection = ChartConfig.clampRange(annotatedText.getText().length(), j);
        this.composition = chartConfig != null ? new ChartConfig(ChartConfig.clampRange(annotatedText.getText().length(), chartConfig.packedValue)) : null;
    }

    /**
     * Set bits 1, 2 and 4 keep the old text, selection and composition. A clear bit 4 gives null
     * rather than a new composition. Example: i = 3 keeps text and selection and drops the
     * composition.
     */
    public static TextValue2 copyWith(TextValue2 value, AnnotatedString annotatedText, long j, int i) {
        if ((i & 1) != 0) {
            annotatedText = value.text;
        }
        value.getClass();
        return new TextValue2(annotatedText, (i & 2) != 0 ? value.selection : j, (i & 4) != 0 ? value.composition : null);
    }

    /**
     * Swaps in plain text without annotations and keeps selection and composition, clamped to the
     * new length.
     */
    public static TextValue2 withText(TextValue2 textValue2, String str) {
        long j = textValue2.selection;
        ChartConfig chartConfig = textValue2.composition;
        textValue2.getClass();
        return new TextValue2(new AnnotatedString(str, java.util.Collections.emptyList(), java.util.Collections.emptyList()), j, chartConfig);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextValue2)) {
            return false;
        }
        TextValue2 textValue2 = (TextValue2) obj;
        return ChartConfig.equalsRaw(this.selection, textValue2.selection) && kotlin.jvm.internal.Intrinsics.areEqual(this.composition, textValue2.composition) && kotlin.jvm.internal.Intrinsics.areEqual(this.text, textValue2.text);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.text.hashCode() * 31;
        int i = ChartConfig.SEED;
        int m = CommonHelpers.combineLongHash(hashCode, 31, this.selection);
        ChartConfig chartConfig = this.composition;
        return m + (chartConfig != null ? Long.hashCode(chartConfig.packedValue) : 0);
    }

    @Override
    public final String toString() {
        return "TextFieldValue(text='" + this.text + "', selection=" + ((Object) ChartConfig.toStringRaw(this.selection)) + ", composition=" + this.composition + ')';
    }
}
