/*
 * An error result that pairs an optional Painter with an ErrorValue, with value equality and
 * hashing over both final fields.
 */
package unnamed;

import androidx.compose.ui.graphics.painter.Painter;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult5 extends ResultBase {
    public final Painter painter;
    public final ErrorValue result;

    public ErrorResult5(Painter drawable, ErrorValue result) {
        painter = drawable;
        this.result = result;
    }

    @Override
    public final Painter getPainter() {
        return painter;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult5) {
                ErrorResult5 other = (ErrorResult5) obj;
                // painter may be null, so it is compared with areEqual. result is dereferenced
                // directly, here and in hashCode, so it must not be null.
                if (Intrinsics.areEqual(painter, other.painter) && result.equals(other.result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Painter painter = this.painter;
        int hash = painter == null ? 0 : painter.hashCode();
        // For example, a null painter hashes as 0, so the hash is just result.hashCode().
        return result.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "Error(painter=" + painter + ", result=" + result + ")";
    }
}
