/*
 * Compose content lambda whose behaviour is chosen by constructor. Variant 0 draws the content and
 * variant 1 calls TranslationPanel again with every captured argument. Variant 0 fades between ui
 * states with a tween of 300 through AnimatedContentFade, and when the state is a CacheKey4 it
 * also draws AnimatedTranslationResult from that key's group and tag together with the captured
 * settings and callbacks.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlinx.coroutines.CoroutineScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableContent3 implements Function2 {
    public final int index;
    public final Modifier appearance;
    public final RenderConfig modifier;
    public final FontSpec alignment;
    public final boolean enabled;
    public final Function2 leadingContent;
    public final Function2 trailingContent;
    public final Function1 onPrimaryAction;
    public final boolean isSelected;
    public final Function1 onSecondaryAction;
    public final RenderContext uiState;
    /**
     * 0 selects the drawing body and 1 the TranslationPanel call; it is set by whichever
     * constructor ran.
     */
    public final byte variant;

    public ComposableContent3(Modifier appearance, RenderContext uiState, RenderConfig modifier,
                              FontSpec alignment, boolean enabled, Function2 leadingContent,
                              Function2 trailingContent, Function1 onPrimaryAction, boolean isSelected,
                              Function1 onSecondaryAction, int index) {
        super();
        this.variant = 0;
        this.appearance = appearance;
        this.uiState = uiState;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onPrimaryAction = onPrimaryAction;
        this.isSelected = isSelected;
        this.onSecondaryAction = onSecondaryAction;
        this.index = index;
    }

    /**
     * Variant 1 constructor, whose first eleven parameters come in the same order TranslationPanel
     * takes them.
     */
    public ComposableContent3(RenderContext uiState, int index, RenderConfig modifier,
                              FontSpec alignment, boolean enabled, Function2 leadingContent,
                              Function2 trailingContent, Function1 onPrimaryAction, boolean isSelected,
                              Function1 onSecondaryAction, Modifier appearance, int i) {
        super();
        this.variant = 1;
        this.uiState = uiState;
        this.index = index;
        this.modifier = modifier;
        this.alignment = alignment;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.onPrimaryAction = onPrimaryAction;
        this.isSelected = isSelected;
        this.onSecondaryAction = onSecondaryAction;
        this.appearance = appearance;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = (Integer) p2;
                // When the low two changed bits equal 2 and the composer is skipping, nothing is
                // emitted and the group is skipped; otherwise the body runs.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    CoroutineScope scopeHandle = ComposableCache.currentScope(composer);
                    Modifier appearance = this.appearance;
                    // The scoped modifier goes only to the remembered RenderLambda, while
                    // AnimatedTranslationResult below gets the unscoped appearance.
                    Modifier appearanceModifier = ComposableCache.applyScope(appearance, scopeHandle, false, 14);
                    fgf animationSpec = ConfigurationUtil.tween(300,
                            0, Easings.standard, 2);
                    // The lambda is remembered under a fixed key, and index and mode 0 are
                    // captured in it.
                    ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(-516434239, true, new RenderLambda(
                                    appearanceModifier,
                                    this.index,
                                    (byte) 0
                            ), composer, 54);
                    RenderContext uiState = this.uiState;
                    // The type is tested before the fade call, and the result picks one of two
                    // replace groups whose distinct keys keep the two branches apart in the
                    // composition.
                    boolean isCached = uiState instanceof CacheKey4;
                    ViewUtils4.AnimatedContentFade(uiState, null, animationSpec, null, content, composer, 24576, 10);
                    if (!isCached) {
                        composer.startReplaceGroup(-1813987398);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1814382369);
                        CacheKey4 cacheKey = (CacheKey4) this.uiState;
                        ImmutableList group = cacheKey.group;
                        String tag = cacheKey.tag;
                        RenderConfig modifier = this.modifier;
                        FontSpec alignment = this.alignment;
                        boolean selected = this.enabled;
                        Function2 leadingContent = this.leadingContent;
                        Function2 trailingContent = this.trailingContent;
                        Function1 onCheckedChange = this.onPrimaryAction;
                        boolean isClickable = this.isSelected;
                        Function1 onClick = this.onSecondaryAction;
                        // Fields are passed in their stored order, so enabled fills the selected
                        // slot and isSelected the clickable one.
                        ComposeComponents.AnimatedTranslationResult(
                                appearance, modifier, alignment, group, selected,
                                leadingContent, trailingContent, onCheckedChange,
                                isClickable, tag, onClick, composer, 0);
                        composer.endReplaceGroup();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                // updateChangedFlags(1) supplies the changed mask for calling the composable again
                // from this lambda.
                int mixBits = RecomposeScopeImplKt.updateChangedFlags(1);
                ComposeComponents.TranslationPanel(this.uiState, this.index, this.modifier,
                        this.alignment, this.enabled, this.leadingContent, this.trailingContent,
                        this.onPrimaryAction, this.isSelected, this.onSecondaryAction,
                        this.appearance, composer, mixBits);
                return unit;
            }
        }
    }
}
