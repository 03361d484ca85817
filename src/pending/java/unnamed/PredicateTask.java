/*
 * Function0 that reports, as a boxed Boolean, whether the owner's annotation equals the text held
 * by the entry of the holder's current value.
 */
package unnamed;
import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class PredicateTask implements Function0 {

    public final byte mode;
    public final Holder owner;

    public PredicateTask(Holder owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        boolean result = false;

        if (mode != 0) {
            Holder holder = owner;
            // A null owner yields false.
            if (holder != null) {
                AnnotatedString annotatedText = holder.annotation;
                // The value is read afresh on every invoke, so the result follows changes to
                // valueHolder.
                NullMarker variant = (NullMarker) holder.valueHolder.getValue();
                // A null value or null entry is compared as null, and Intrinsics.areEqual accepts
                // nulls, so a null annotation then yields true.
                AnnotatedString other = variant != null && variant.entry != null ? variant.entry.text : null;
                result = Intrinsics.areEqual(annotatedText, other);
            }
        } else {
            Holder holder = owner;
            if (holder != null) {
                AnnotatedString annotatedText = holder.annotation;
                NullMarker variant = (NullMarker) holder.valueHolder.getValue();
                AnnotatedString other = variant != null && variant.entry != null ? variant.entry.text : null;
                result = Intrinsics.areEqual(annotatedText, other);
            }
        }
        return result;
    }
}
