/*
 * Immutable value holding text, a packed selection range and a platform TextClassification. It
 * compares all three for equality and its toString unpacks the range into readable numbers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.textclassifier.TextClassification;

public final class TextClassificationResult {
	public final CharSequence text;
	public final long selection;
	public final TextClassification textClassification;

	public TextClassificationResult(CharSequence charSequence, long selection, TextClassification TextClassification) {
		this.text = charSequence;
		this.selection = selection;
		this.textClassification = TextClassification;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof TextClassificationResult)) {
			return false;
		}
		TextClassificationResult textClassificationResult = (TextClassificationResult) obj;
		// selection is a packed text range (start in the high 32 bits, end in the low 32 bits):
		// equal ranges have equal longs.
		return Intrinsics.areEqual(this.text, textClassificationResult.text) && this.selection == textClassificationResult.selection && Intrinsics.areEqual(this.textClassification, textClassificationResult.textClassification);
	}

	@Override
	public final int hashCode() {
		// The text hash times 31 is combined with the selection by CommonHelpers.combineLongHash,
		// then the classification hash is added. Unlike equals, which uses null-tolerant areEqual,
		// this dereferences text and textClassification, so both must be non-null.
		return this.textClassification.hashCode() + CommonHelpers.combineLongHash(this.text.hashCode() * 31, 31, this.selection);
	}

	@Override
	public final String toString() {
		CharSequence charSequence = this.text;
		// For selection (3L << 32) | 7, the shift gives start 3 and the int cast keeps the low
		// half, end 7, printing TextRange(3, 7).
		String selectionText = "TextRange(" + (int) (this.selection >> 32) + ", " + (int) this.selection + ")";
		TextClassification TextClassification = this.textClassification;
		StringBuilder sb = new StringBuilder("TextClassificationResult(text=");
		sb.append((Object) charSequence);
		sb.append(", selection=");
		sb.append(selectionText);
		sb.append(", textClassification=");
		sb.append(TextClassification);
		sb.append(")");
		return sb.toString();
	}
}
