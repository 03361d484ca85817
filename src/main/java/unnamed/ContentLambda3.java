/*
 * Compose content for a ComposeDialogFragment3 dialog: a themed wrapper around a surface whose
 * body receives the fragment view model's title, subtitle, leading and trailing flows as Compose
 * State.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Two variants chosen by kind. Kind 0 wraps a kind-1 instance built over the same parent, and any
 * other kind builds the content itself. Both variants always return Unit.INSTANCE.
 */
public final class ContentLambda3 implements Function2 {
    public final byte kind;
    public final ComposeDialogFragment3 parent;

    public ContentLambda3(ComposeDialogFragment3 composeDialogFragment3, byte b) {
        this.kind = b;
        this.parent = composeDialogFragment3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean z = false;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Runs the body unless the low two bits of the changed flags equal 2 and the
                // composer reports that it can skip; in that case it skips to the end of the group
                // and emits nothing.
                if (((intValue & 3) != 2 ? true : z || !composer.getSkipping())) {
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(-2089722011, true, new ContentLambda3(this.parent, (byte) 1), composer, 54), composer, 6);
                    break;
                } else {
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                if (((intValue2 & 3) != 2 ? true : z || !composer2.getSkipping())) {
                    ComposeDialogFragment3 composeDialogFragment3 = this.parent;
                    // Each flow is collected as State with a null initial value, so the body sees
                    // null until a flow emits and recomposes on each later emission.
                    State collectAsState = SnapshotStateKt.collectAsState(composeDialogFragment3.getViewModel().titleFlow, null, composer2, 0, 1);
                    State collectAsState2 = SnapshotStateKt.collectAsState(composeDialogFragment3.getViewModel().subtitleFlow, null, composer2, 0, 1);
                    State collectAsState3 = SnapshotStateKt.collectAsState(composeDialogFragment3.getViewModel().leadingFlow, null, composer2, 0, 1);
                    State collectAsState4 = SnapshotStateKt.collectAsState(composeDialogFragment3.getViewModel().trailingFlow, null, composer2, 0, 1);
                    // The surface color comes from the colors provided through
                    // ScaffoldHelper.colors, and the four States go to a kind 1
                    // ComposeBlockLambda2 in leading, title, subtitle, trailing order.
                    ComposableCache.surface(null, composer2.consume(ScaffoldHelper.colors).surface, 0.0f, false, false, ComposableLambdaKt.rememberComposableLambda(1378861769, true, new ComposeBlockLambda2(composeDialogFragment3, collectAsState3, collectAsState, collectAsState2, collectAsState4, (byte) 1), composer2, 54), composer2, 196608, 29);
                    break;
                } else {
                    composer2.skipToGroupEnd();
                    break;
                }
        }
        return unit;
    }
}
