package n3;

import android.view.View;

import androidx.appcompat.widget.f1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A layout callback of the app's views under its R8 name (given to ViewKt.doOnLayout); the number
 * says which.
 */
public final class b_2 implements Function1<View, Unit> {

    private final Object target;
    private final int kind;

    /**
     * @param target the view the callback acts on
     * @param kind 8: the dialogue welcome screen's image was laid out
     *             (tr_dialog_mode/views/WelcomeLayout)
     */
    public b_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            case 8: {
                // GUESS: an image that the welcome screen cuts off at its first layout is hidden
                // (the welcome screen's hide runnable); a later size change may show it again.
                View layout = (View) target;
                if (view.getBottom() > layout.getHeight()) {
                    new f1_2(layout, 12).run();
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalArgumentException("Unknown layout callback " + kind);
        }
    }
}
