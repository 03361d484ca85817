/*
 * Captures the arguments of one of two composable calls so that the call can be rerun with a
 * Composer and a changed-flags integer. Kind 0 passes them to IconButtonRenderer.render, and every
 * other kind passes them to CommonUtils3.FolderCreationDialog. Each constructor fixes kind and
 * stores its arguments in shared, loosely typed fields, so invoke must cast each field back to the
 * type that same constructor accepted. The flags handed on are rebuilt with
 * RecomposeScopeImplKt.updateChangedFlags rather than taken from the p2 argument.
 */
package unnamed;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BoundFunction implements Function2 {
    /**
     * Chooses the branch in invoke: the first constructor sets 0, the second sets 1.
     */
    public final byte kind;
    public final Object subject;
    public final Object content;
    public final Function1 callback;
    public final Function0 firstAction;
    public final Object handler;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Object style;
    public final Function0 fourthAction;
    public final Object decoration;
    public final boolean flag;
    public final int flags;

    // variant 0
    public BoundFunction(
            ButtonSpec subject,
            boolean flag,
            Function0 firstAction,
            Function0 secondAction,
            Function0 thirdAction,
            Function0 fourthAction,
            Function0 content,
            IconStyle style,
            Function1 callback,
            Function0 handler,
            Modifier decoration,
            int $changed
    ) {
        this.kind = 0;
        this.subject = subject;
        this.flag = flag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.content = content;
        this.style = style;
        this.callback = callback;
        this.handler = handler;
        this.decoration = decoration;
        this.flags = $changed;
    }

    // variant 1
    public BoundFunction(
            int $changed,
            ImmutableList subject,
            TextValue2 content,
            Function1 callback,
            Function0 firstAction,
            Function1 handler,
            Function0 secondAction,
            Function0 thirdAction,
            Shape style,
            Function0 fourthAction,
            FocusState decoration,
            boolean flag,
            int $changed2
    ) {
        // Here flags holds the leading $changed argument, which invoke passes as the first
        // argument of FolderCreationDialog; $changed2 is not stored.
        this.kind = 1;
        this.flags = $changed;
        this.subject = subject;
        this.content = content;
        this.callback = callback;
        this.firstAction = firstAction;
        this.handler = handler;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.style = style;
        this.fourthAction = fourthAction;
        this.decoration = decoration;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                ButtonSpec spec = (ButtonSpec) subject;
                Function0 contentSupplier = (Function0) content;
                IconStyle iconStyle = (IconStyle) style;
                Function0 handlerSupplier = (Function0) handler;
                Modifier modifier = (Modifier) decoration;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                // Throws NullPointerException when p2 is null; its value is otherwise not used.
                changed.getClass();
                // Sets the lowest bit of the stored flags before the update, e.g. stored flags 6
                // become 7.
                int mixedFlags = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                IconButtonRenderer.render(spec, flag, firstAction, secondAction, thirdAction, fourthAction, contentSupplier, iconStyle, callback, handlerSupplier, modifier, composer, mixedFlags);
                break;
            }
            default: {
                ImmutableList accounts = (ImmutableList) subject;
                TextValue2 text = (TextValue2) content;
                Function1 handlerFunction = (Function1) handler;
                Shape shape = (Shape) style;
                FocusState focusState = (FocusState) decoration;
                Composer composer = (Composer) p1;
                Integer changed = (Integer) p2;
                changed.getClass();
                // A fixed constant is used instead of the stored flags, which are passed
                // separately as the dialog's first argument.
                int mixedFlags = RecomposeScopeImplKt.updateChangedFlags(134217793);
                CommonUtils3.FolderCreationDialog(flags, accounts, text, callback, firstAction, handlerFunction, secondAction, thirdAction, shape, fourthAction, focusState, flag, composer, mixedFlags);
                break;
            }
        }
        // Both branches return Unit.INSTANCE, which satisfies the Function2 contract.
        return Unit.INSTANCE;
    }
}
