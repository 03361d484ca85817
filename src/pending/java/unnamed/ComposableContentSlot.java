/*
 * Compose lambda that renders one of two slots according to the SourceProvider state. A
 * LoadingSource draws the header renderer with the modifier, and a ReadySource draws the content
 * renderer with the state, colors and modifier. Any other state type throws. Each branch runs in
 * its own replace group with a fixed key, so the composer keeps their slot contents apart when the
 * state switches.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ComposableContentSlot implements Function2 {
    public final SourceProvider state;
    public final Function3 headerRenderer;
    public final Modifier scope;
    public final Function5 contentRenderer;
    public final ColorPalette colors;

    // The fourth renderer is accepted but not kept
    public ComposableContentSlot(SourceProvider state, Function3 headerRenderer, Modifier scope,
            Function3 unusedRenderer, Function5 contentRenderer, ColorPalette colors) {
        this.state = state;
        this.headerRenderer = headerRenderer;
        this.scope = scope;
        this.contentRenderer = contentRenderer;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The boxed 0 is passed as the changed-flags argument to whichever renderer runs.
        Integer zero = 0;

        // When the low two bits of changed equal 2 and the composer reports it may skip, the whole
        // body is skipped and the previous output is kept.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SourceProvider state = this.state;
            if (state instanceof LoadingSource) {
                composer.startReplaceGroup(-114901166);
                this.headerRenderer.invoke(this.scope, composer, zero);
                composer.endReplaceGroup();
            } else {
                if (!(state instanceof ReadySource)) {
                    // A state that is neither loading nor ready fails composition with an
                    // exception built for this group key.
                    throw CommonHelpers.createConfigured(-114902894, composer, false);
                }

                composer.startReplaceGroup(-114898006);
                ColorPalette colors = this.colors;
                Modifier scope = this.scope;
                this.contentRenderer.invoke(state, colors, scope, composer, zero);
                composer.endReplaceGroup();
            }
        }

        return Unit.INSTANCE;
    }
}
