/*
 * Layout step that lets its child grow wider than the available width when the child's content
 * does not fit, reports a width capped at the maximum, and hands the measured placeable and that
 * width to ScrollPlacement. Equality and hashing cover all four inputs, so a modifier rebuilt from
 * the same inputs compares as unchanged.
 */
package unnamed;
import androidx.compose.ui.layout.MeasureScope;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.Placeable;

public final class HorizontalScrollLayoutModifier implements LayoutMeasurer {

	public final TextLayoutHelper scrollerPosition;

	public final int cursorOffset;

	public final TransformedTextData transformedText;
	public final Function0 textLayoutResultProvider;

	public HorizontalScrollLayoutModifier(TextLayoutHelper scrollerPosition, int cursorOffset, TransformedTextData transformedText, Function0 textLayoutResultProvider) {
		this.scrollerPosition = scrollerPosition;
		this.cursorOffset = cursorOffset;
		this.transformedText = transformedText;
		this.textLayoutResultProvider = textLayoutResultProvider;
	}

	@Override
	public ArrangeResult measure(
			MeasureScope scope,
			MeasurableChild measurable,
			long constraints) {
		// The check below is strict: a child whose intrinsic width equals the max width also takes
		// the unbounded path.
		long childConstraints;

		// If the child's maximum intrinsic width fits under the max width, the incoming
		// constraints are kept unchanged.
		if (measurable.maxIntrinsicWidth(ConstraintsHelper.maxHeight(constraints)) < ConstraintsHelper.maxWidth(constraints)) {
			childConstraints = constraints;
		} else {
			// Let the child be as wide as it wants so it can scroll horizontally
			childConstraints = ConstraintsHelper.copy(constraints, 0, Integer.MAX_VALUE, 0, 0, 13);
		}

		final Placeable placeable = measurable.measure(childConstraints);
		// Capping keeps the layout inside the incoming bounds; e.g. a 500 px wide child under a
		// 300 px max reports 300, and ScrollPlacement gets that 300 to position the wider child.
		final int width = Math.min(placeable.getWidth(), ConstraintsHelper.maxWidth(constraints));
		final int height = placeable.getHeight();

		return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), new ScrollPlacement(this, scope, placeable, width));
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof HorizontalScrollLayoutModifier)) {
			return false;
		}

		HorizontalScrollLayoutModifier otherModifier = (HorizontalScrollLayoutModifier) o;
		// scrollerPosition is compared by identity, the other fields by value.
		return this.scrollerPosition == otherModifier.scrollerPosition &&
				this.cursorOffset == otherModifier.cursorOffset &&
				this.transformedText.equals(otherModifier.transformedText) &&
				Intrinsics.areEqual(this.textLayoutResultProvider, otherModifier.textLayoutResultProvider);
	}

	@Override
	public int hashCode() {
		// Mirrors equals field by field, so equal modifiers hash alike.
		int result = scrollerPosition.hashCode() * 0x1f;
		result = HashMixer.mix(cursorOffset, result, 0x1f);
		result = (transformedText.hashCode() + result) * 0x1f;
		return textLayoutResultProvider.hashCode() + result;
	}

	@Override
	public String toString() {
		return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", " +
				"cursorOffset=" + this.cursorOffset + ", " +
				"transformedText=" + this.transformedText + ", " +
				"textLayoutResultProvider=" + this.textLayoutResultProvider + ')';
	}
}
