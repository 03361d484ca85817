package unnamed.vu2;

import android.view.View;
import android.view.ViewParent;
import kotlin.jvm.functions.Function1;

/**
 * The step function ViewUtils2.SystemBarBackground walks the view tree upwards with: kind 4 gives a
 * view's parent when that parent is a View, else null (which ends the walk). Not
 * unnamed.MutableStateHolder, the state holder of the same name in other files.
 */
public final class MutableStateHolder implements Function1 {
    public final byte kind;

    public MutableStateHolder(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (this.kind != 4) {
            throw new IllegalStateException("MutableStateHolder kind " + this.kind + " has no body in the tree");
        }
        ViewParent parent = ((View) value).getParent();
        return parent instanceof View ? parent : null;
    }
}
