/*
 * Kind-selected Compose content lambdas that share one fragment and nest one inside the next. Any
 * kind other than 0 or 1 provides the theme around a remembered kind 0 lambda. Kind 0 draws a
 * themed surface coloured from the consumed theme colours around a remembered kind 1 lambda. Kind
 * 1 renders PlayerControls from the fragment's view model value and its "show_fullscreen"
 * argument. Every kind receives a Composer and an Integer flags word, and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FragmentLambda implements Function2 {
    public final byte kind;
    public final TextTranslationFragment fragment;

    public FragmentLambda(TextTranslationFragment textTranslationFragment, byte b) {
        this.kind = b;
        this.fragment = textTranslationFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        TextTranslationFragment textTranslationFragment = this.fragment;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs unless the low two flag bits equal 2 and the composer reports it
                // may skip. For example, flags 2 with skipping true goes to skipToGroupEnd, while
                // flags 0 always composes.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // The fixed key -949530667 identifies this remembered lambda, and it wraps a
                    // kind 1 lambda over the same fragment.
                    ComposableCache.themedSurface(null, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface, 0.0f, false, false, ComposableLambdaKt.rememberComposableLambda(-949530667, true, new FragmentLambda(textTranslationFragment, (byte) 1), composer, 54), composer, 196608, 29);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (((flags2 & 3) != 2 || !composer2.getSkipping())) {
                    // When the fragment's arguments lack "show_fullscreen", the flag defaults to
                    // true.
                    SharedHelpers.PlayerControls((FilterState) textTranslationFragment.viewModel.getValue(), textTranslationFragment.requireArgs().getBoolean("show_fullscreen", true), composer2, 8);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                Composer composer3 = (Composer) obj;
                int flags3 = (Integer) obj2;
                if (((flags3 & 3) != 2 || !composer3.getSkipping())) {
                    // The outermost kind creates the kind 0 lambda under key 901043057 and hands
                    // it to the theme provider.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(901043057, true, new FragmentLambda(textTranslationFragment, (byte) 0), composer3, 54), composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
