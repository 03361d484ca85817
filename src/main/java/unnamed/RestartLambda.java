/*
 * A Compose restart block for AppComposeUtils.DrawIconButton that keeps the arguments of one call.
 * When Compose runs it with a new composer, it calls DrawIconButton again with those arguments.
 */
package unnamed;

import android.graphics.drawable.Icon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The recompose-scope block of AppComposeUtils.DrawIconButton (kind 7): runs it again with the
 * arguments of its last pass. (TextRowHelper's kinds are unnamed.rows.RestartLambda.)
 */
final class RestartLambda implements Function2 {
    private final IconScope iconScope;
    private final NotificationIconSource iconSource;
    private final Icon icon;
    private final ClickAction clickAction;
    /**
     * The bit mask of changed flags from the call that created this block. It is passed back, with
     * one bit added, each time the block runs again.
     */
    private final int changed;
    private final byte kind;

    RestartLambda(IconScope iconScope, NotificationIconSource iconSource, Icon icon, ClickAction clickAction, int changed,
            byte kind) {
        this.iconScope = iconScope;
        this.iconSource = iconSource;
        this.icon = icon;
        this.clickAction = clickAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing 1 into the flags sets bit 0, which Compose restart blocks set before calling
        // updateChangedFlags so that the call recomposes.
        AppComposeUtils.DrawIconButton(iconScope, iconSource, icon, clickAction, (Composer) composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
