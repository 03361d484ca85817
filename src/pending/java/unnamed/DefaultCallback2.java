/*
 * Holds the modifier, string, callback and changed flags of one TitledCard pass and, when Compose
 * invokes it, calls TitledCard again with them and the given Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of CommonUtils3.TitledCard: runs it again with the arguments of its last pass.
 */
final class DefaultCallback2 implements Function2 {
    private final Modifier vm;
    private final String str;
    private final Function1 function1;
    private final int i;
    private final byte kind;

    DefaultCallback2(Modifier vm, String str, Function1 function1, int i, byte kind) {
        this.vm = vm;
        this.str = str;
        this.function1 = function1;
        this.i = i;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // i | 1 sets the force bit before updateChangedFlags, so the restarted call is not
        // skipped; the second invoke argument is not read.
        CommonUtils3.TitledCard(vm, str, function1, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
