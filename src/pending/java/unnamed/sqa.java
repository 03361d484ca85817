/*
 * Abstract base with an int slot and two Object slots. It is built either from an int and two
 * strings, or from a LayoutManager, which then goes in b with a new Rect in c and a set to
 * Integer.MIN_VALUE. The static b chooses an AxisLayoutHelper for an orientation. Every other
 * method with a body here throws IllegalStateException, so a subclass must override any of them it
 * is called through.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView.LayoutManager;
import android.graphics.Rect;
import android.view.View;

public abstract class sqa {
    public int a;
    public final Object b;
    public final Object c;

    public sqa(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public sqa(LayoutManager layoutManager) {
        this.a = Integer.MIN_VALUE;
        this.c = new Rect();
        this.b = layoutManager;
    }

    /**
     * Orientation 0 gives AxisLayoutHelper mode 0 and orientation 1 gives mode 1. Any other value
     * goes to ErrorReporter.illegalArgument, and null is returned if that call returns.
     */
    public static sqa b(LayoutManager layoutManager, int orientation) {
        if (orientation != 0) {
            if (orientation != 1) {
                ErrorReporter.illegalArgument("invalid orientation");
                return null;
            }
            return new AxisLayoutHelper(layoutManager, (byte)1);
        }
        return new AxisLayoutHelper(layoutManager, (byte)0);
    }

    public void a(DelegateInput input) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void c(DelegateInput input) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public abstract int d(View view);

    public abstract int e(View view);

    public abstract int f(View view);

    public abstract int g(View view);

    public abstract int h();

    public abstract int i();

    public abstract int j();

    public abstract int k();

    public abstract int l();

    public abstract int m();

    public abstract int n();

    public abstract int o(View view);

    public abstract int p(View view);

    public abstract void q(int amount);

    public void r() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void s(DelegateInput input) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void t() {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public void u(DelegateInput input) {
        throw new IllegalStateException("NOP delegate should never be called");
    }

    public DelegateOutput v(DelegateInput input) {
        throw new IllegalStateException("NOP delegate should never be called");
    }
}
