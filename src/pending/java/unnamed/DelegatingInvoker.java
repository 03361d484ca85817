/*
 * Defers a call to one of two composable content functions by capturing all of their arguments and
 * replaying them when invoked as a two-argument function. The composer and an Integer come in
 * through invoke. caseId picks the target, and the stored flags and mode are adjusted before being
 * passed along with the composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class DelegatingInvoker
implements Function2 {
    /**
     * Selects the branch in invoke: 0 calls primaryContent, and any other value takes the default
     * branch and calls secondaryContent.
     */
    public final byte caseId;
    public final long duration;
    public final ContentSource source;
    public final InputController target;
    public final ItemList2 scope;
    public final String label;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onStart;
    public final Function1 onEnd;
    public final Function0 onCancel;
    public final Function0 onError;
    public final Function0 onDone;
    public final int flags;
    public final int mode;

    /**
     * The byte selector comes last in the parameters but is stored first. Every other argument is
     * kept unchanged and forwarded in the same order to whichever content function caseId selects.
     */
    public DelegatingInvoker(long l, ContentSource contentSource, InputController inputController, ItemList2 itemList2, String string2, boolean bl, boolean bl2, Function1 function12, Function1 function13, Function0 function0, Function0 function02, Function0 function03, int n, int n2, byte b) {
        this.caseId = b;
        this.duration = l;
        this.source = contentSource;
        this.target = inputController;
        this.scope = itemList2;
        this.label = string2;
        this.enabled = bl;
        this.visible = bl2;
        this.onStart = function12;
        this.onEnd = function13;
        this.onCancel = function0;
        this.onError = function02;
        this.onDone = function03;
        this.flags = n;
        this.mode = n2;
    }

    /**
     * The second argument must be an Integer, or the cast throws ClassCastException. Its value is
     * unboxed and then discarded, and the call always returns Unit.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            default: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                // The lowest bit of the stored flags is forced on before updateFlags, while mode
                // goes through updateFlags unchanged. Both branches prepare the two values the
                // same way.
                int n2 = TextProcessor.updateFlags(this.flags | 1);
                int n = TextProcessor.updateFlags(this.mode);
                MediaComposeUtils.secondaryContent(this.duration, this.source, this.target, this.scope, this.label, this.enabled, this.visible, this.onStart, this.onEnd, this.onCancel, this.onError, this.onDone, composer, n2, n);
                return unit;
            }
            case 0: {
                Composer composer = (Composer)object;
                ((Integer)object2).intValue();
                int n3 = TextProcessor.updateFlags(this.flags | 1);
                int n = TextProcessor.updateFlags(this.mode);
                MediaComposeUtils.primaryContent(this.duration, this.source, this.target, this.scope, this.label, this.enabled, this.visible, this.onStart, this.onEnd, this.onCancel, this.onError, this.onDone, composer, n3, n);
                return unit;
            }
        }
    }
}
