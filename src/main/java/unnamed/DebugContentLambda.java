package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * TextRowHelper.DebugContainer's blocks by kind: 1 is its recompose-scope block (runs it again with
 * the arguments of its last pass); 0 is the content drawn inside its box, which nothing builds: no
 * body known.
 */
final class DebugContentLambda implements Function2 {
    private final int id;
    private final int changed;
    private final byte kind;

    DebugContentLambda(byte kind, int id) {
        this.id = id;
        this.changed = 0;
        this.kind = kind;
    }

    DebugContentLambda(int id, int changed, byte kind) {
        this.id = id;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        if (kind == 1) {
            TextRowHelper.DebugContainer(id, RecomposeScopeImplKt.updateChangedFlags(changed | 1), (Composer) composer);
            return Unit.INSTANCE;
        }
        throw new UnsupportedOperationException("DebugContentLambda kind " + kind + ": no body known");
    }
}
