/*
 * Composable body, invoked by Compose with a VisibilityScope, the Composer and change flags, that
 * renders an optional section of a screen. Every constructor argument is stored in a final field,
 * and all of them except enabled are handed, in the same order, to a ScreenContentBody that
 * rememberComposableLambda wraps as the section's content. enabled and a modifier built from the
 * scope and chained with SizeHelper.FILL go directly to HelpersKt.RenderOptionalSection. When the
 * flags show an unchanged scope and the composer allows skipping, the whole body is skipped.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeScreenContent implements Function3 {

    /**
     * Passed only to RenderOptionalSection; every other field reaches the UI only through
     * ScreenContentBody.
     */
    public final boolean enabled;
    public final ImmutableList state;
    public final String title;
    public final boolean showIcon;
    public final boolean showDivider;
    public final boolean isLoading;
    public final float elevation;
    /**
     * Holds a ContentSpec and is separate from the Modifier built in invoke; likewise shape holds
     * a LazyListState.
     */
    public final ContentSpec modifier;
    public final int iconRes;
    public final Function0 onClick;
    public final int labelRes;
    public final Function0 onLongClick;
    public final int tintRes;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final Function2 onShow;
    public final Function2 onHide;
    public final Function1 onChange;
    public final Function0 onTap;
    public final Function0 onDoubleTap;
    public final Function0 onHold;
    public final boolean selected;
    public final Function1 onItemClick;
    public final Function1 onItemLongClick;
    public final Function0 extra;
    public final Function1 transform;
    public final int maxLines;
    public final LazyListState shape;
    public final boolean isExpanded;
    public final ColorPalette colors;
    public final Function2 onReset;
    public final Function0 onSubmit;
    public final long durationMillis;

    /**
     * Stores each argument unchanged in the field of the same name; apart from enabled, the order
     * matches the argument order used for ScreenContentBody, so adding a value means extending
     * both lists in step.
     */
    public ComposeScreenContent(
            boolean enabled,
            ImmutableList state,
            String title,
            boolean showIcon,
            boolean showDivider,
            boolean isLoading,
            float elevation,
            ContentSpec modifier,
            int iconRes,
            Function0 onClick,
            int labelRes,
            Function0 onLongClick,
            int tintRes,
            Function0 onDismiss,
            Function0 onConfirm,
            Function1 onValueChange,
            Function1 onSelect,
            Function2 onShow,
            Function2 onHide,
            Function1 onChange,
            Function0 onTap,
            Function0 onDoubleTap,
            Function0 onHold,
            boolean selected,
            Function1 onItemClick,
            Function1 onItemLongClick,
            Function0 extra,
            Function1 transform,
            int maxLines,
            LazyListState shape,
            boolean isExpanded,
            ColorPalette colors,
            Function2 onReset,
            Function0 onSubmit,
            long durationMillis
    ) {
        this.enabled = enabled;
        this.state = state;
        this.title = title;
        this.showIcon = showIcon;
        this.showDivider = showDivider;
        this.isLoading = isLoading;
        this.elevation = elevation;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.onClick = onClick;
        this.labelRes = labelRes;
        this.onLongClick = onLongClick;
        this.tintRes = tintRes;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onShow = onShow;
        this.onHide = onHide;
        this.onChange = onChange;
        this.onTap = onTap;
        this.onDoubleTap = onDoubleTap;
        this.onHold = onHold;
        this.selected = selected;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.extra = extra;
        this.transform = transform;
        this.maxLines = maxLines;
        this.shape = shape;
        this.isExpanded = isExpanded;
        this.colors = colors;
        this.onReset = onReset;
        this.onSubmit = onSubmit;
        this.durationMillis = durationMillis;
    }

    @SuppressWarnings("boxing")
    @Override
    public final Object invoke(Object scopeArg, Object composer, Object changedFlags) {
        VisibilityScope scope = (VisibilityScope) scopeArg;
        Composer $composer = (Composer) composer;
        // The third argument arrives boxed and is unboxed here, so it must not be null.
        int $changed = (Integer) changedFlags;

        // Record whether the scope argument changed since the last composition.
        if (($changed & 6) == 0) {
            boolean scopeChanged = $composer.changed(scope);
            // After this the scope's bits hold 4 if the composer saw a different scope and 2 if it
            // is unchanged, which the skip check below relies on.
            $changed = $changed | (scopeChanged ? 4 : 2);
        }

        // The body runs unless the flags equal 0x12 under mask 0x13 and the composer is skipping;
        // in that case skipToGroupEnd keeps the group's earlier output.
        if ((($changed & 0x13) != 0x12 || !$composer.getSkipping())) {
            // FILL is chained after the scope-based modifier rather than before it.
            Modifier scopedModifier = ConfigurationUtil.scopedModifier(Modifier.Companion, scope);
            Modifier backgroundModifier = scopedModifier.then(SizeHelper.FILL);


            // The integer key identifies this remembered lambda in the composition; keep it stable
            // so each recomposition finds the same slot.
            ComposableLambdaImpl content = ComposableLambdaKt.rememberComposableLambda(681815034, true, new ScreenContentBody(
                            state,
                            title,
                            showIcon,
                            showDivider,
                            isLoading,
                            elevation,
                            modifier,
                            iconRes,
                            onClick,
                            labelRes,
                            onLongClick,
                            tintRes,
                            onDismiss,
                            onConfirm,
                            onValueChange,
                            onSelect,
                            onShow,
                            onHide,
                            onChange,
                            onTap,
                            onDoubleTap,
                            onHold,
                            selected,
                            onItemClick,
                            onItemLongClick,
                            extra,
                            transform,
                            maxLines,
                            shape,
                            isExpanded,
                            colors,
                            onReset,
                            onSubmit,
                            durationMillis
                    ), $composer, 54);

            // This is the only place enabled reaches the UI; the content lambda above never
            // receives it.
            HelpersKt.RenderOptionalSection(
                    enabled,
                    backgroundModifier,
                    content,
                    $composer,
                    384,
                    0
            );

        } else {
            // On this path no field is read and nothing new is emitted.
            $composer.skipToGroupEnd();
        }

        // Function3 must return a value, so Unit.INSTANCE is returned on both paths.
        return Unit.INSTANCE;
    }
}
