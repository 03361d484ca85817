/*
 * A Compose content lambda that renders content through slot, using the composer it receives as
 * its first argument. The second argument is ignored.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DelegatingAction implements Function2 {
    public final byte kind;
    public final ContentSlot slot;
    public final Function0 content;

    public DelegatingAction(ContentSlot contentSlot, Function0 supplier2, int flags, byte kind) {
        this.kind = kind;
        this.slot = contentSlot;
        this.content = supplier2;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        var composer = (Composer) o;
        // Both branches make the same render call, so kind does not change what is drawn.
        switch (this.kind) {
            case 0: {
                this.slot.render(this.content, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
            default: {
                this.slot.render(this.content, composer, ChangedFlags.update(7));
                return Unit.INSTANCE;
            }
        }
    }
}
