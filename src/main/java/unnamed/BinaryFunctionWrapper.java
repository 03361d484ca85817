package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import unnamed.flagcontent.EmptyProvider2;

/**
 * Two-argument callback. The first argument is passed on, the second is ignored, and Unit.INSTANCE is
 * always returned. Type 0 renders content, and every other type renders the progress indicator.
 */
public final class BinaryFunctionWrapper implements Function2 {
    public final byte type;
    public final boolean flag;
    public final Object target;
    public final byte changedFlags;

    public BinaryFunctionWrapper(byte b, int i, Object obj, boolean z) {
        this.type = b;
        this.flag = z;
        this.target = obj;
        this.changedFlags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                // changedFlags always has its lowest bit set before it goes through mixBits.
                EmptyProvider2.renderContent(this.flag, (androidx.compose.runtime.internal.ComposableLambda) this.target, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return unit;
            default:
                CommonUtils.renderProgressIndicator(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), (Composer) obj, (Modifier) this.target, this.flag);
                return unit;
        }
    }
}
