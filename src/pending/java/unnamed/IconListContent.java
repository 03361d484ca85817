/*
 * Lays out a list of child specs inside BoxWithConstraints. When the available maximum width is at
 * most $maxItemSize, the list gets a horizontally scrollable modifier with its width fixed to
 * $maxItemSize; otherwise it fills the width. It then emits one layout node and renders each child
 * of $content by its key, through one of the two ItemRenderer fields, as a divider, or as nothing
 * for an unknown key.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;
import java.util.List;

public final class IconListContent implements Function3 {
    public final float $maxItemSize;
    public final TextSpec $content;
    public final ItemRenderer $firstItemRenderer;
    public final String $id;
    public final TextStyle $positionKey;
    public final ItemRenderer $secondItemRenderer;

    public IconListContent(float f, TextSpec textSpec, ItemRenderer itemRenderer, String str, TextStyle positionKey, ItemRenderer itemRenderer2) {
        this.$maxItemSize = f;
        this.$content = textSpec;
        this.$firstItemRenderer = itemRenderer;
        this.$id = str;
        this.$positionKey = positionKey;
        this.$secondItemRenderer = itemRenderer2;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope BoxWithConstraints = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // If neither bit 2 nor bit 4 is set, this sets 4 when the scope object changed and 2 when
        // it did not.
        if ((i & 6) == 0) {
            i |= composer.changed(BoxWithConstraints) ? 4 : 2;
        }
        // Skipping needs bit 16 from the caller. For example, i=16 unchanged becomes 18, and 18&19
        // is 18, so the body is skipped if the composer allows it; i=16 changed becomes 20, and
        // 20&19 is 16, so the body runs.
        if ((i & 19) != 18 || !composer.getSkipping()) {
            boolean isCompact = Dp.compare(BoxWithConstraints.getMaxWidth(), this.$maxItemSize) <= 0;
            // The group wraps the conditional so the remembered scroll state exists only in the
            // compact branch, and the slot table stays consistent when the width crosses the
            // threshold.
            composer.startReplaceGroup(-1342602089);
            Modifier pickAlways = isCompact ? SizeHelper.width(ComposableCache.horizontalScroll(Modifier.Companion, ComposableCache.rememberScrollState(composer), true, false), this.$maxItemSize) : SizeHelper.fillMaxWidth;
            composer.endReplaceGroup();
            MeasurePolicy intrinsics = PainterFactory.create(Arrangement.INSTANCE.getTop(), Typography.defaultAlignment, composer, 0);
            int compositeKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, pickAlways);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = LayoutDefaults.fitMode;
            // startNode and endNode bracket the node and its children; a new node is created only
            // while inserting, and otherwise the existing node is reused and its properties are
            // updated.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdater.set(LayoutDefaults.topAlignment, composer, intrinsics);
            ComposerUpdater.set(LayoutDefaults.endAlignment, composer, localMap);
            BlockFactory blockFactory = LayoutDefaults.bottomAlignment;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                Analytics.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, blockFactory);
            }
            ComposerUpdater.set(LayoutDefaults.startAlignment, composer, composed);
            composer.startReplaceGroup(-1525570245);
            // Each key gets its own replace group, so a child that changes type between
            // compositions starts with fresh state instead of reusing the slots of another kind.
            for (TextSpec textSpec : (List<TextSpec>) this.$content.getChildren()) {
                if (Intrinsics.areEqual(textSpec.key, IconButtonRenderer.firstType)) {
                    composer.startReplaceGroup(-395680056);
                    this.$firstItemRenderer.render(this.$id, textSpec, new Dp(this.$maxItemSize), this.$positionKey, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(textSpec.key, IconButtonRenderer.secondType)) {
                    composer.startReplaceGroup(-395677787);
                    this.$secondItemRenderer.render(this.$id, textSpec, new Dp(this.$maxItemSize), this.$positionKey, composer, 0);
                    composer.endReplaceGroup();
                } else if (Intrinsics.areEqual(textSpec.key, DensityUtils.dividerType)) {
                    composer.startReplaceGroup(-395675250);
                    EmptyProvider2.divider(0.0f, 0, 7, 0L, composer, null);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(619003333);
                    composer.endReplaceGroup();
                }
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
