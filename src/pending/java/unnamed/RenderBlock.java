/*
 * A row-scoped composable body that draws TextFieldComponents.ProgressBlock. It uses the f, h and
 * g values of the captured scf plus the captured flags, modifiers, content and onRender; the
 * RowScope argument is not used.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class RenderBlock implements Function3 {
    public final scf scope;
    public final int flags;
    public final int modifiers;
    public final Function1 content;
    public final Function0 onRender;

    public RenderBlock(scf scope, int flags, int modifiers, Function1 content, Function0 onRender) {
        this.scope = scope;
        this.flags = flags;
        this.modifiers = modifiers;
        this.content = content;
        this.onRender = onRender;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope weightModifier = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Mask 17 checks bits 0 and 4. The body is skipped only when bit 4 is set, bit 0 is clear
        // and the composer is skipping; otherwise it draws.
        if (((intValue & 17) != 16 || !composer.getSkipping())) {
            scf scope = this.scope;
            TextFieldComponents.ProgressBlock(scope.f, scope.h, scope.g, flags, modifiers, content, null, onRender, composer, 64, 64);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
