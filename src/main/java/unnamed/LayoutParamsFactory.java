/*
 * Kotlin function reference to the two-int LinearLayout.LayoutParams constructor, shared through
 * FACTORY, so the constructor can be passed wherever a two-argument function is expected.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

import android.widget.LinearLayout;

public final class LayoutParamsFactory extends FunctionReferenceImpl implements Function2 {

    public static final LayoutParamsFactory FACTORY = new LayoutParamsFactory(2, LinearLayout.LayoutParams.class, "<init>", "<init>(II)V", 0);

    public LayoutParamsFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    /**
     * Arguments arrive boxed and are unboxed through Number.intValue as width and height. A
     * non-Number argument throws ClassCastException.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int width = ((Number) first).intValue();
        int height = ((Number) second).intValue();
        return new LinearLayout.LayoutParams(width, height);
    }
}
