package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of ViewUtils2.SystemBarBackground: runs it again with the arguments of
 * its last pass. kind tells which of its three exits built it; all three restart the same way.
 */
final class SystemBarBackgroundArgs implements Function2 {
    private final long j;
    private final long j2;
    private final int i;
    private final byte kind;

    SystemBarBackgroundArgs(long j, long j2, int i, byte kind) {
        this.j = j;
        this.j2 = j2;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        ViewUtils2.SystemBarBackground(j, j2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
