package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

/**
 * The recompose-scope block of CommonUtils3.CollectionSection: runs it again with the arguments of its last pass.
 */
final class SectionPairCallback implements Function2 {
    private final SectionItem so;
    private final SectionItem so2;
    private final int i;

    SectionPairCallback(SectionItem so, SectionItem so2, int i) {
        this.so = so;
        this.so2 = so2;
        this.i = i;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        CommonUtils3.CollectionSection(so, so2, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }
}
