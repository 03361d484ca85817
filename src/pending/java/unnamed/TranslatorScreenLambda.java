/*
 * Holds every argument of one TranslatorScreen.render call so Compose can run that call again with
 * the same values. invoke takes the Composer as its first argument, ignores the second, and
 * repeats the render with changed flags derived from the fixed value 71.
 */
package unnamed;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

public final class TranslatorScreenLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Each field is read on every invoke, so every run makes an identical render call.
     */
    public final AnimationController animationController;
    public final CoroutineScope scopeOwner;
    public final Function0 supplier;
    public final Function1 callback;
    public final Modifier modifier;
    public final InsetsSpec insets;
    public final float offset;
    public final boolean enabled;
    public final OutlineShape shape;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final ContentLambda dragHandle;
    public final kotlin.jvm.functions.Function2 content;
    public final ContentLambda overlay;

    /**
     * The trailing int is ignored. The fifteen other arguments are stored unchanged, in the same
     * order render receives them.
     */
    public TranslatorScreenLambda(AnimationController animationController, CoroutineScope coroutineScopeOwner, Function0 supplier2, Function1 singleArgFunction, Modifier modifier3, InsetsSpec insetsSpec, float f, boolean z, OutlineShape outlineShape, long j, long j2, float f2, ContentLambda contentLambda, kotlin.jvm.functions.Function2 twoArgFunction, ContentLambda contentLambda2, int i) {
        this.animationController = animationController;
        this.scopeOwner = coroutineScopeOwner;
        this.supplier = supplier2;
        this.callback = singleArgFunction;
        this.modifier = modifier3;
        this.insets = insetsSpec;
        this.offset = f;
        this.enabled = z;
        this.shape = outlineShape;
        this.containerColor = j;
        this.contentColor = j2;
        this.elevation = f2;
        this.dragHandle = contentLambda;
        this.content = twoArgFunction;
        this.overlay = contentLambda2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The caller's flags in the second argument are discarded, and the fixed 71 goes through
        // updateChangedFlags to form this call's flags.
        int mixed = RecomposeScopeImplKt.updateChangedFlags(71);
        // Arguments go to render in field order, with the composer and the flags last.
        TranslatorScreen.render(this.animationController, this.scopeOwner, this.supplier, this.callback, this.modifier, this.insets, this.offset, this.enabled, this.shape, this.containerColor, this.contentColor, this.elevation, this.dragHandle, this.content, this.overlay, composer, mixed);
        return Unit.INSTANCE;
    }
}
