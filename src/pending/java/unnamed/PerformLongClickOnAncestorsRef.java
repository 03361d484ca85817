/*
 * Kotlin function reference object that casts its argument to View when invoked and returns the
 * result of DivViewUtils.performLongClickOnAncestor; INSTANCE is the shared reference.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import android.view.View;

import kotlin.jvm.functions.Function1;

public final class PerformLongClickOnAncestorsRef extends FunctionReferenceImpl implements Function1 {

    /**
     * The arity 1, owner class, name and JVM signature go to FunctionReferenceImpl as reference
     * metadata.
     */
    public static final PerformLongClickOnAncestorsRef INSTANCE = new PerformLongClickOnAncestorsRef(1, DivViewUtils.class, "performLongClickOnAncestors", "performLongClickOnAncestors(Landroid/view/View;)Z", 1);

    @Override
    public final Object invoke(Object view) {
        View view2 = (View) view;
        return DivViewUtils.performLongClickOnAncestor(view2);
    }
    public PerformLongClickOnAncestorsRef(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
