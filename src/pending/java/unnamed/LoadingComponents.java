/*
 * Compose pieces for a loading screen, written directly against the composer. ShowLoader fades in
 * an image from a remembered resource, and ShowFramedContent puts content in a full-size inset
 * box. ShowScaffold emits a box node with a clipped background that holds ShowLoader and then a
 * container with the content. Each function opens a restart group, folds parameter changes into
 * bit flags and passes them to shouldExecute. On exit it registers a block with its arguments so
 * the scope can be recomposed later.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;

public abstract class LoadingComponents {

    /**
     * Rounded shape with 32 on the first two corners and 0 on the last two; ShowScaffold clips its
     * background to it.
     */
    public static final androidx.compose.foundation.shape.RoundedCornerShape iconSize = ShapeFactory.roundedCorners(32.0f, 32.0f, 0.0f, 0.0f, 12);

    public static final void ShowLoader(final Modifier modifier, CompositionComposer composer, final int i) {
        composer.startRestartGroup(788141207);
        // Bit 4 marks a changed modifier and 2 an unchanged one. The second shouldExecute argument
        // is false only when the low two bits equal 2: i=0 with an unchanged modifier gives 2, and
        // 2&3 is 2.
        int i2 = (composer.changed(modifier) ? 4 : 2) | i;

        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            ValueState imagePlaceholder = ListEventFactory.rememberResource(new ResourceRequest(2131886097), composer, 0x6000, 46);
            final ImagePainter painter = DensityUtils.rememberPainter((CacheEntry) imagePlaceholder.getValue(), composer);

            // The target alpha is 1 once the remembered resource holds a value, else 0. It is
            // animated with the tween built from 200 and 0 and a visibility threshold of 0.01.
            final State animatedAlpha = androidx.compose.animation.core.AnimateAsStateKt.animateFloatAsState(((CacheEntry) imagePlaceholder.getValue()) != null ? 1f : 0f, ConfigurationUtil.tween(200, 0, null, 6), 0.01f, null, null, composer, 48, 28);
            CacheEntry cacheEntry = (CacheEntry) imagePlaceholder.getValue();
            boolean alphaChanged = composer.changed(animatedAlpha);
            Object alphaBlock = composer.rememberedValue();
            EmptyMarker empty = ComposerMarkers.EMPTY;
            // Each remembered block is rebuilt only when its input changed or the slot still holds
            // the EMPTY marker; otherwise recompositions reuse the stored block.
            if (alphaChanged || alphaBlock == empty) {
                alphaBlock = new AlphaLayerBlock(animatedAlpha, (byte) 5);
                composer.updateRememberedValue(alphaBlock);
            }
            // Applied in this order: a graphics layer with the animated alpha on the caller's
            // modifier, then centered wrap-content, then a fixed 390 by 606 size.
            Modifier imageModifier = SizeModifierFactory.size(SizeModifierFactory.wrapContentSize(ComposableCache.graphicsLayer(modifier, (Function1) alphaBlock), Typography.center, true), 390.0f, 606.0f);
            boolean painterChanged = composer.changed(painter);
            Object painterBlock = composer.rememberedValue();
            if (painterChanged || painterBlock == empty) {
                painterBlock = new PainterCallback(painter, (byte) 2);
                composer.updateRememberedValue(painterBlock);
            }
            ImageComposables.image(cacheEntry, (Function0) painterBlock, imageModifier, false, composer, 0, 384, 126968);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the same modifier and flags for recomposing this scope.
            endRestartGroup.updateScope(new LoaderRestartBlock(modifier, i, (byte) 9));
        }
    }

    public static final void ShowFramedContent(final float topPadding, final float bottomPadding, final Function0 content, CompositionComposer composer, final int i) {
        composer.startRestartGroup(1648378429);
        // Change bits per argument are 4 or 2 for topPadding, 32 or 16 for bottomPadding, and 256
        // or 128 for content. With i=0 and nothing changed the sum is 146, and 146 & 147 equals
        // 146, which gives false.
        int i2 = (composer.changedFloat(topPadding) ? 4 : 2) | i | (composer.changedFloat(bottomPadding) ? 32 : 16) | (composer.changedInstance(content) ? 256 : 128);

        if (composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            DivRenderUtils.box(TextRowHelper.applyInsets(SizeModifierFactory.fillMaxSize, TextRowHelper.DEFAULT_INSETS), ComposableLambdaKt.rememberComposableLambda(1223579055, true, new FramedContentBlock(bottomPadding, topPadding, content), composer, 54), composer, 48, 0);
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new FramedContentBlock(topPadding, bottomPadding, content, i));
        }
    }

    public static final void ShowScaffold(int i, Function0 content, CompositionComposer composer, Modifier modifier) {
        composer.startRestartGroup(2055053447);
        // Content bits from the caller are kept when set (i & 6 nonzero); otherwise 4 or 2 is
        // added by change, and 0x30 fills the modifier slot. Example: i=0 with unchanged content
        // gives 50, and 50 & 19 is 18.
        int i3 = ((i & 6) == 0 ? (composer.changedInstance(content) ? 4 : 2) | i : i) | 0x30;
        Modifier actualModifier;
        if (composer.shouldExecute(i3 & 1, (i3 & 19) != 18)) {
            IntKeyedEffect layoutModifier = SizeModifierFactory.fillMaxSize;
            Modifier background = DrawingUtils.background(ClipKt.clip(layoutModifier, iconSize), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).background, RectangleShape.shape);

            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localValues = composer.currentCompositionLocalMap();
            Modifier modifier2 = ComposedModifierKt.materializeModifier(composer, background);
            Function0 nodeFactory = NodeSetters.constructor;

            // Node emission follows this order: start the reusable node, then create it when
            // inserting or reuse it otherwise. Next set the measure policy, locals, key hash and
            // modifier, add the children, and end the node.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, localValues);
            Integer integer = hashCode;
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, integer);
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, modifier2);

            BoxScope2 scope = BoxScope2.INSTANCE;
            actualModifier = EmptyModifier.INSTANCE;
            // The loader is the first child and fills the box through matchParentSize; the content
            // container is added after it.
            ShowLoader(scope.matchParentSize(actualModifier), composer, 0);

            ComposableCache.container(layoutModifier, ColorTokens.primary, 32.0f, true, false, ComposableLambdaKt.rememberComposableLambda(666305009, true, new ScaffoldContentBlock(content, (byte) 14), composer, 54), composer, 224694, 0);

            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
            // A skipped run keeps the caller's modifier for the restart block; an executed run
            // records EmptyModifier.
            actualModifier = modifier;
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new ScaffoldRestartBlock(content, actualModifier, i, (byte) 3));
        }
    }
}
