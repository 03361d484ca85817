/*
 * Kotlin function reference to View.getLeft. GET_LEFT is a shared instance whose invoke casts its
 * argument to View and returns the boxed left position relative to the parent.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.functions.Function1;

import android.view.View;

public final class ViewGetLeftFunction extends FunctionReferenceImpl implements Function1 {
    public static final ViewGetLeftFunction GET_LEFT;

    @Override
    public final Object invoke(Object view) {
        return Integer.valueOf(((View) view).getLeft());
    }

    public ViewGetLeftFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    static {
        GET_LEFT = new ViewGetLeftFunction(1, View.class, "getLeft", "getLeft()I", 0);
    }
}
