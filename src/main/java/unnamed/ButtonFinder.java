/*
 * Lazily resolves one of three MaterialButtons by resource id each time it is invoked, with the
 * index given at construction choosing the id. Nothing is cached, so each call repeats the lookup
 * on the view that owner.fragment.q0() returns.
 */
package unnamed;

import androidx.core.view.ViewCompat;
import kotlin.jvm.functions.Function0;

import com.google.android.material.button.MaterialButton;

/**
 * Looks up one of three {@link MaterialButton}s in the owner's root view; the index picks which.
 */
public final class ButtonFinder implements Function0 {

    public final byte index;
    public final ButtonPanel owner;

    public ButtonFinder(ButtonPanel owner, byte index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte i = index;
        ButtonPanel owner = this.owner;
        // Indexes 0 and 1 each pick their own id, and any other byte value falls to the default
        // branch. requireViewById throws if no view has that id, so the result is never null.
        switch (i) {
            case 0:
                return (MaterialButton) ViewCompat.requireViewById(owner.fragment.q0(), 2131363151);
            case 1:
                return (MaterialButton) ViewCompat.requireViewById(owner.fragment.q0(), 2131363148);
            default:
                return (MaterialButton) ViewCompat.requireViewById(owner.fragment.q0(), 2131363144);
        }
    }
}
