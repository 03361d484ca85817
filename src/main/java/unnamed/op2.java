// Named by MediaHelper.toggleColors (library code merged in; nothing calls it), RolloutInfo, lei and others: the members known.
package unnamed;

import androidx.compose.runtime.Composer;

public final class op2 {
    private op2() {
    }

    /** Null-safe equality, as RolloutInfo.equals and lei.equals compare their fields with it. */
    public static boolean w(Object first, Object second) {
        return ObjectUtils.areEqual(first, second);
    }

    public static xm7 H(long checkedColor, long uncheckedColor, long checkmarkColor, long disabledColor, Composer composer, int changed) {
        throw new UnsupportedOperationException("op2.H (MediaHelper.toggleColors): body not in the tree");
    }
}
