/*
 * A one-argument function whose behavior is chosen by the kind byte, with each branch using the
 * stored string differently. Kind 0 scans the string from a given index. Kind 1 queries the
 * "cards" table with the string as the selection. Kind 2 passes the string to a semantics
 * receiver. Any other kind tests whether an item's id equals the string.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class SelectorFunction extends Lambda implements Function1 {
    public final byte kind;
    public final String value;

    public SelectorFunction(byte kind, String value) {
        super(1);
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                // Skip up to three spaces, then expect a '>'.
                int count;
                for (count = 0; count < 3 && intValue < value.length() && value.charAt(intValue) == ' '; count++, intValue++) {
                }
                Integer result;
                // The result counts the spaces plus the '>'. "  > x" from index 0 gives 3, while
                // four leading spaces give null because the fourth char is still a space.
                if (intValue < value.length() && value.charAt(intValue) == '>') {
                    count++;
                    result = count;
                } else {
                    result = null;
                }
                return result;
            }
            case 1:
                // The string is passed as the raw where clause, with no selection arguments.
                return ((DatabaseHolder) obj).database.query("cards", null, value, null, null, null, null, null);
            case 2:
                ResultHelpers.accept((SemanticsPropertyReceiver) obj, value);
                return Unit.INSTANCE;
            default:
                return Boolean.valueOf(Intrinsics.areEqual(((DataItem) obj).getId(), value));
        }
    }
}
