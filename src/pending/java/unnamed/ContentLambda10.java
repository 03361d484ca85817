/*
 * Composable content that draws a clickable box, sized by the fontSize field, with a themed ripple
 * and centered content. Inside the box it draws the brush and label at size 32. A click runs the
 * content function. When nothing changed and the composer allows skipping, it skips the whole
 * group instead.
 */
package unnamed;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

public final class ContentLambda10 implements iy6 {
    public final float fontSize;
    public final Function0 content;
    public final String label;
    public final sl0 brush;

    public ContentLambda10(float fontSize, Function0 content, sl0 brush, String label) {
        this.fontSize = fontSize;
        this.content = content;
        this.brush = brush;
        this.label = label;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer = (Composer) first;
        int changed = (Integer) second;
        // The body runs unless the low two bits of changed equal 2 and the composer is also
        // skipping.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            Modifier modifierBase = Modifier.Companion;
            Modifier sized = SizeModifiers.fixedSize(modifierBase, this.fontSize);
            // The remembered slot holds the interaction source. When it holds SlotSentinel.EMPTY,
            // nothing is remembered yet, so one is made from the composer.
            Object remembered = composer.rememberedValue();
            // The ripple uses radius 16, the theme's primary color and a false bounded flag. The
            // content function becomes the click action.
            Modifier clickable = ClickModifiers.withClick(sized,
                    (SharedFlowEmitter) (remembered == SlotSentinel.EMPTY ? EmitterFactory.create(composer) : remembered),
                    RippleFactory.create(16.0F, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).primary, false),
                    true, null, null, this.content, 24);

            // The measure policy centers the child.
            MeasurePolicy measurePolicy = ImageLoader2.measurePolicy(Alignment.Companion.getCenter(), false);
            // The key hash, the local map and the materialized modifier are gathered first so the
            // node setters below can write them.
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, clickable);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = LayoutDefaults.fitMode;
            // A new node is created while inserting; otherwise the existing node is reused. The
            // setters and the child must come before endNode closes the node.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Each setter writes one property onto the current node: the measure policy, the
            // locals, the key hash and then the modifier.
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, measurePolicy);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, currentCompositionLocalMap);
            Integer keyHash = compositeKeyHash;
            ComposerUpdater.set(LayoutDefaults.bottomAlignment, composer, keyHash);
            ComposerUpdater.init(composer, LayoutDefaults.shape);
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, materialized);

            Modifier iconModifier = SizeModifiers.fixedSize(modifierBase, 32.0F);
            // The child is drawn inside the node, before it is closed.
            DrawingUtils.draw(this.brush, this.label, iconModifier, composer, 0);

            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }

        return pjf.a;
    }
}
