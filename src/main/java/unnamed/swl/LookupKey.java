package unnamed.swl;

import androidx.compose.ui.platform.ClipEntry;

/** Named only by SwitchLambda kind 22 (library code merged in), which nothing builds: the members it uses, no body. */
public final class LookupKey {
    /** The mapped clip of a found entry. */
    public Object c;

    public LookupKey(ClipEntry clip, int flags) {
        throw new UnsupportedOperationException("SwitchLambda kind 22: LookupKey");
    }
}
