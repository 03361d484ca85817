/*
 * Compose modifier node that holds a content function and records focus in isSelected. It forwards
 * pointer events and cancellation to a jrd pointer-input node built around a PointerHandlerLambda,
 * and reports enlarged touch bounds from s().
 */
package unnamed;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function0;

public final class FocusableContentNode extends ol3 implements i7b, zq6, tr6 {
    public boolean isSelected;
    public Function0 content;
    public final jrd delegate;

    public FocusableContentNode(Function0 content) {
        this.content = content;
        PointerHandlerLambda handler = new PointerHandlerLambda(this, (byte) 2);
        x6b event = frd.a;
        jrd pointerInput = new jrd(null, null, handler);
        // The same pointer-input node is passed to f1 and stored in delegate, which A and Q
        // forward to.
        this.f1(pointerInput);
        this.delegate = pointerInput;
    }

    @Override
    public final void A(x6b event, y6b pass, long size) {
        this.delegate.A(event, pass, size);
    }

    @Override
    public final void L(vr6 focusState) {
        // isSelected takes the value of focusState.b() each time L is called.
        this.isSelected = focusState.b();
    }

    @Override
    public final void Q() {
        this.delegate.Q();
    }

    // touch bounds expanded by 10 horizontally and 40 vertically
    @Override
    public final long s() {
        ys5 margins = fl3.n;
        Density density = pv8.U(this).y;
        int flag = awe.b;
        // Each margin goes through roundToPx at the node's current density, so at density 2 the
        // margins become 20 and 80 pixels.
        return vld.w(ComposeValueCalls.roundToPx(density, 10.0F), ComposeValueCalls.roundToPx(density, 40.0F), ComposeValueCalls.roundToPx(density, 10.0F), ComposeValueCalls.roundToPx(density, 40.0F));
    }
}
