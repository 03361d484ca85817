/*
 * A composable body that draws a title inside a rounded bubble with a small arrow beneath it.
 * invoke emits a column with a capped width; inside it goes a padded box with the title text in
 * theme colors, then a 12 by 4 arrow drawn in the same surface color. Each layout node is opened
 * with startReusableNode, created or reused, given its measure policy, locals, key hash and
 * modifier, and closed with endNode. The two endNode calls must therefore stay paired with the two
 * node starts.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ThemedContentRenderer implements Function2 {
    public ThemedContentRenderer(Modifier modifier3, float f, String str) {
        this.modifier = modifier3;
        this.elevation = f;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Drawing is skipped only when the low two bits of the change flags equal 2 and the
        // composer allows skipping; otherwise the whole tree is emitted.
        if (((intValue & 3) != 2 || !composer.getSkipping())) {
            long surfaceColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).surface;
            Alignment nodeHandle = Typography.horizontalCenter;
            Modifier wrapped = SizeHelper.wrapContentWidth(this.modifier, nodeHandle, true);
            Dp dp = new Dp(this.elevation);
            Dp dp2 = new Dp(420.0f);
            // The float passed as elevation sets the column's maximum width, capped at 420: 500
            // becomes 420 while 300 stays 300.
            if (dp.compareTo(dp2) > 0) {
                dp = dp2;
            }
            Modifier sized = SizeHelper.widthIn(wrapped, 0.0f, dp.value, 1);
            Alignment.Horizontal textStyleKey = Typography.columnAlignment;
            MeasurePolicy columnPolicy = PainterFactory.create(Arrangement.INSTANCE.getTop(), textStyleKey, composer, 48);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, sized);
            ComposeUiNode.Companion.getClass();
            Function0 recomposeScope = LayoutDefaults.fitMode;
            composer.startReusableNode();
            // While inserting, a fresh node is created; on recomposition the existing node is
            // reused and only the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(recomposeScope);
            } else {
                composer.useNode();
            }
            PropertySetter topSetter = LayoutDefaults.topAlignment;
            ComposerUpdater.set(topSetter, composer, columnPolicy);
            PropertySetter endSetter = LayoutDefaults.endAlignment;
            ComposerUpdater.set(endSetter, composer, localMap);
            Integer valueOf = keyHash;
            PropertySetter bottomSetter = LayoutDefaults.bottomAlignment;
            ComposerUpdater.set(bottomSetter, composer, valueOf);
            KeyHashSetter shapeSetter = LayoutDefaults.shape;
            ComposerUpdater.reconcile(composer, shapeSetter);
            PropertySetter startSetter = LayoutDefaults.startAlignment;
            ComposerUpdater.set(startSetter, composer, columnModifier);
            Modifier colorScheme3 = Modifier.Companion;
            // The bubble is at least 44 wide, with an 8 border in a 24-radius rounded shape and
            // the surface color as background in the same shape.
            Modifier bubbleModifier = DrawingUtils.background(DivRenderUtils.withBorder(SizeHelper.defaultMinSize(colorScheme3, 44.0f, 0.0f, 2), 8.0f, DefaultColors.rounded(24.0f), 0L, 0L, 28), surfaceColor, DefaultColors.rounded(24.0f));
            float horizontalPadding = 16;
            float verticalPadding = 12;
            Modifier paddedBubble = ConfigurationUtil.padding(bubbleModifier, horizontalPadding, verticalPadding);
            MeasurePolicy boxPolicy = ImageLoader2.boxMeasurePolicy(Typography.boxAlignment, false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, paddedBubble);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(recomposeScope);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(topSetter, composer, boxPolicy);
            ComposerUpdater.set(endSetter, composer, boxLocalMap);
            Analytics.setKeyHash(boxKeyHash, composer, bottomSetter, composer, shapeSetter);
            ComposerUpdater.set(startSetter, composer, boxModifier);
            FontStyleSpec textStyle = ((TypographyStyles) composer.consume(ScaffoldHelper.typography)).body16;
            long contentColor = ((ThemeColors) composer.consume(ScaffoldHelper.colors)).onSurface;
            // The title text uses the body16 style and the onSurface color from the theme.
            ComposeValueCalls.text(this.title, null, contentColor, 0L, null, null, 0L, 3, 0L, 2, false, 2, 0, null, textStyle, 109562, composer, 0, 0);
            // Closes the box, so the arrow below becomes the column's next child rather than part
            // of the bubble.
            composer.endNode();
            // The arrow is moved up by 1, padded 24 at the end and sized 12 by 4.
            Modifier arrowModifier = SizeHelper.size(ConfigurationUtil.paddingWithDefaults(DivViewUtils.appendOffset(colorScheme3, 0.0f, -1.0f), 0.0f, 0.0f, 24.0f, 0.0f, 11), 12.0f, 4.0f);
            boolean changed = composer.changed(surfaceColor);
            Object arrowDraw = composer.rememberedValue();
            // The draw lambda is rebuilt only when surfaceColor changed or nothing was remembered
            // yet, so recompositions with the same color reuse it.
            if (changed || arrowDraw == ConfigDefaults.DEFAULT_CONFIG) {
                arrowDraw = new DrawLambda((byte) 6, surfaceColor);
                composer.updateRememberedValue(arrowDraw);
            }
            AbstractEncoder.ThumbnailBox(arrowModifier, (Function1) arrowDraw, composer, 6);
            // Closes the column opened at the first startReusableNode.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public final Modifier modifier;
    public final float elevation;
    public final String title;
}
