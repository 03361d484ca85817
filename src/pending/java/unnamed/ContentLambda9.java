/*
 * Compose content lambda for one item, with two modes chosen only by constructor argument order:
 * the model first gives mode 1, and the state first gives mode 0. Mode 1 provides the model's
 * theme key through ThemeProvider2.localTheme and renders a remembered composable built from a
 * mode 0 copy with the same fields. Mode 0 draws the state's icon at the model's size through
 * ByteShapeBase.render, with a remembered click handler. Both modes skip to the group end when the
 * composer allows skipping.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContentLambda9 implements Function2 {
    public final ItemState state;
    public final ItemModel model;
    public final Function1 callbacks;
    public final Modifier modifier;
    public final float alpha;
    public final long seed;
    /**
     * 0 draws the icon and any other value wraps it in the theme provider; the value is set only
     * by which constructor is used.
     */
    public final byte mode;

    public ContentLambda9(ItemModel model, ItemState state, Function1 callbacks, Modifier modifier, float alpha, long seed) {
        this.mode = 1;
        this.model = model;
        this.state = state;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.alpha = alpha;
        this.seed = seed;
    }

    public ContentLambda9(ItemState state, ItemModel model, Function1 callbacks, Modifier modifier, float alpha, long seed) {
        this.mode = 0;
        this.state = state;
        this.model = model;
        this.callbacks = callbacks;
        this.modifier = modifier;
        this.alpha = alpha;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        int changed = (Integer) obj2;
        byte mode = this.mode;
        ItemState state = this.state;
        ItemModel model = this.model;
        Function1 callbacks = this.callbacks;
        switch (mode) {
            case 0:
                Composer composer = (Composer) obj;
                // Recomposition is skipped only when the low two bits of changed equal 2 and the
                // composer is skipping; any other case draws.
                if (((changed & 3) != 2 || !composer.getSkipping())) {
                    IconSource icon = state.icon;
                    boolean isForbidden = state.isForbidden;
                    boolean changed2 = composer.changedInstance(model);
                    boolean changed3 = changed2 | composer.changed(callbacks);
                    Object remembered = composer.rememberedValue();
                    // The click handler is recreated only when the model instance or callbacks
                    // changed, or the slot still holds ConfigDefaults.DEFAULT_CONFIG. Otherwise
                    // the stored ItemClickLambda is reused across recompositions.
                    if (changed3 || remembered == ConfigDefaults.DEFAULT_CONFIG) {
                        remembered = new ItemClickLambda(model, callbacks);
                        composer.updateRememberedValue(remembered);
                    }
                    // The size comes from SizeHelper's defaults for model.size, while alpha, seed
                    // and the forbidden flag are passed through unchanged.
                    ByteShapeBase.render(icon, SizeHelper.defaults.size(model.size), modifier, (ItemClickLambda) remembered, alpha, 0.0f, 0.0f, seed, isForbidden, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                // Provides the item's theme around the mode 0 content.
                Composer composer2 = (Composer) obj;
                if (((changed & 3) != 2 || !composer2.getSkipping())) {
                    // Calling the state-first constructor is what gives the inner lambda mode 0,
                    // so the nesting stops after one level.
                    CompositionLocalKt.CompositionLocalProvider(ThemeProvider2.localTheme.provides(model.themeKey), ComposableLambdaKt.rememberComposableLambda(-558771033, true, new ContentLambda9(state, model, callbacks, modifier, alpha, seed), composer2, 54), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
