// Named by MediaHelper.toggleColors (library code merged in; nothing calls it) and other files: the members MediaHelper uses, no body.
package unnamed;

import androidx.compose.runtime.Composer;

public final class op2 {
    private op2() {
    }

    public static xm7 H(long checkedColor, long uncheckedColor, long checkmarkColor, long disabledColor, Composer composer, int changed) {
        throw new UnsupportedOperationException("op2.H (MediaHelper.toggleColors): body not in the tree");
    }
}
