/*
 * Holds six composable lambda constants and a composable, DialogWithAction. DialogWithAction
 * follows the Compose restart-group pattern. It packs a changed or unchanged state for each of its
 * seven parameters into a bit mask. It skips its body when every parameter is unchanged and the
 * composer allows skipping. Otherwise it calls ProviderRegistry.g with a title read from a string
 * resource, the sx2 callback, the theme's surface color and a remembered content lambda that
 * captures the remaining arguments. On exit it registers ComposeLambda5 with the original
 * arguments so the composable can be restarted.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

/**
 * What CommonUtils3 held that nothing calls: a list dialog with an action, whose
 * content lambda pulled ComposeLambda2 into the start.
 */
public final class CommonUtils3Rest {
    // CommonUtils3's composable lambda constants that nothing reads.
    public static final ComposableLambda fastCurve = new ComposableLambdaImpl(1997747328, false, new ComposeSectionLambda((byte) 11));
    /**
     * Each ComposableLambdaImpl takes a fixed integer key, false for its tracked flag, and the
     * body object.
     */
    public static final ComposableLambda highSpeedCurve = new ComposableLambdaImpl(50915520, false, new SwitchingComposableLambda((byte) 3));
    public static final ComposableLambda lowSpeedCurve = new ComposableLambdaImpl(-869223072, false, new ScreenRouteContent());
    public static final ComposableLambda midSpeedCurve = new ComposableLambdaImpl(1678243987, false, new ComposeSectionLambda((byte) 10));
    public static final ComposableLambda slowCurve = new ComposableLambdaImpl(-328378498, false, new ComposeSectionLambda((byte) 27));
    public static final ComposableLambda thinCurve = new ComposableLambdaImpl(-258313479, false, new SwitchingComposableLambda((byte) 12));

    public static final void DialogWithAction(ImmutableList gr, Function1 function1, String str, Function1 function12, boolean z, Function0 sx, Function0 sx2, Composer kz, int i) {
        int i3;
        kz.startRestartGroup(1737405253);
        // Each parameter has a three-bit slot. Slot 0 uses 4 for changed and 2 for unchanged, and
        // each later slot is shifted three bits higher. Slot 0 is always computed. A later slot is
        // only computed when the caller's flags leave that slot's bits at zero.
        int i4 = i | (kz.changed(gr) ? 4 : 2);
        if ((i & 48) == 0) {
            i4 |= kz.changedInstance(function1) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i4 |= kz.changed(str) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i4 |= kz.changedInstance(function12) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i4 |= kz.changed(z) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i4 |= kz.changedInstance(sx) ? 131072 : 65536;
        }
        // The mask 1572864 covers the sx2 slot. z2 is true when the caller gave no state for that
        // slot, so sx2 must be compared here.
        boolean z2 = (1572864 & i) == 0;
        if (z2) {
            i3 = i4 | (kz.changedInstance(sx2) ? 1048576 : 524288);
        } else {
            i3 = i4;
        }
        // 599187 keeps bit 0 and the "unchanged" bit of all seven slots. 599186 equals
        // 2+16+128+1024+8192+65536+524288, which is the value when every parameter reports
        // unchanged and bit 0 is clear. Only that value, together with getSkipping(), lets the
        // body be skipped.
        if (((i3 & 599187) != 599186 || !kz.getSkipping())) {
            // (i3 >> 15) & 112 moves sx2's slot (bits 19-21) down to bits 4-6. That is slot 1, the
            // slot of g's second argument, which is sx2. 24576 fills the slot of the fifth
            // argument, the content lambda.
            ProviderRegistry.g(StringResources_androidKt.stringResource(2131952055, kz, 0), sx2, null, ((ThemeColors) kz.consume(ScaffoldHelper.colors)).surface, ComposableLambdas.P(-1198709458, new ComposeLambda2(sx, z, str, function12, gr, function1), kz), kz, 24576 | ((i3 >> 15) & 112), 4);
        } else {
            kz.skipToGroupEnd();
        }
        ScopeUpdateScope composerScopeR = kz.endRestartGroup();
        if (composerScopeR != null) {
            // The restart lambda captures the original i and not i3, so a restart compares every
            // parameter again.
            composerScopeR.updateScope(new ComposeLambda5(gr, function1, str, function12, z, sx, sx2, i));
        }
    }
}
