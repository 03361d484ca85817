/*
 * Renders a content slot with optional text around it, using the kind byte only to pick between
 * two near-identical code paths. invoke takes the slot lambda, the Composer and the caller's
 * changed flags, derives dirty flags, and either skips the group or emits two nested layout nodes.
 * The inner node holds a resource string, shown only when the annotated text is empty, followed by
 * the slot content; the outer node then adds this.text when it is non-empty. Every node start
 * stays paired with an endNode in the same order.
 */
package unnamed;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;

public final class ComposableTextBlock implements ky6 {
    /**
     * Selects the path in invoke: 0 takes the first branch, any other value the second.
     */
    public final byte kind;

    /**
     * Only the length of its a.b is read; zero makes invoke show a resource string before the slot
     * content.
     */
    public final TextValue2 annotatedText;

    /**
     * Optional line emitted after the inner node; null or empty emits only an empty group.
     */
    public final String text;

    /**
     * Copied with a new color for the resource string, and supplies the b.a and b.b values copied
     * into the text line's style.
     */
    public final TextStyle textStyle;
    /**
     * Only its type is read: being an l1g picks the first of two string resource ids.
     */
    public final m1g buttonShape;

    public ComposableTextBlock(String str, TextStyle parastyle, TextValue2 annotatedString, m1g shape, byte kind) {
        this.kind = kind;
        this.text = str;
        this.textStyle = parastyle;
        this.annotatedText = annotatedString;
        this.buttonShape = shape;
    }

    @Override
    public final Object invoke(Object content, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        // invoke returns this Unit on every path, whether it emits or skips.
        Unit gsApp = Unit.INSTANCE;
        // Bits ORed in when the caller left the content bits unset: 2 if the composer reports the
        // content instance unchanged, 4 if changed.
        int changedBits = 2;
        Modifier colorScheme3 = Modifier.Companion;
        if (kind == 0) {
            Function2 content2 = (Function2) content;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            // Non-zero bits under mask 6 mean the caller already settled whether content changed,
            // so the composer is not asked again.
            int changedMask = changed & 6;
            int dirty = changed;
            if (changedMask == 0) {
                if (composer.changedInstance(content2)) {
                    changedBits = 4;
                }

                dirty = changed | changedBits;
            }

            // Skips only when the flags masked by 19 equal 18 and the composer permits skipping;
            // any other pattern re-emits everything.
            if (((dirty & 19) != 18 || !composer.getSkipping())) {
                // In this branch changedBits is reused to carry the full dirty flags to the
                // content call.
                changedBits = dirty;
                TextStyle value = this.textStyle;
                m1g buttonShape = this.buttonShape;
                TextValue2 annotatedText = this.annotatedText;
                k0c regex = TextFieldComponents.WHITESPACE_REGEX;
                // Outer node's measure policy, built from an 8-unit pb0 and start alignment, with
                // 0 as the last argument.
                MeasurePolicy painter = PainterFactory.a(new pb0(8.0F, true, new g((byte) 1)), Alignment.Companion.getStart(), composer, 0);
                // Key hash, local map and modifier are read before the node opens and handed to
                // ComposerUpdater afterwards.
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap nodeFactory = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, colorScheme3);
                ComposeUiNode.Companion.getClass();
                Function0 fitModeNode = LayoutDefaults.fitMode;
                // First composition is inserting, so the node is created through the
                // LayoutDefaults.fitMode factory; later passes reuse the existing node instead.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fitModeNode);
                } else {
                    composer.useNode();
                }

                // These LayoutDefaults values serve the inner node again, so they are kept in
                // locals.
                Function2 drawablecrossfadeimagemapper = LayoutDefaults.topAlignment;
                ComposerUpdater.u(drawablecrossfadeimagemapper, composer, painter);
                Function2 vectormapper = LayoutDefaults.endAlignment;
                ComposerUpdater.u(vectormapper, composer, nodeFactory);
                Function2 compoundpredicates = LayoutDefaults.bottomAlignment;
                ComposerUpdater.u(compoundpredicates, composer, hashCode);
                nv tnlmeasureprovider = LayoutDefaults.shape;
                ComposerUpdater.q(composer, tnlmeasureprovider);
                Function2 fixedsizecontargetsizemapper = LayoutDefaults.startAlignment;
                ComposerUpdater.u(fixedsizecontargetsizemapper, composer, modifier);
                // Serves as the inner node's modifier and later as the text line's second
                // argument.
                IntKeyedEffect wrapContentNode = SizeModifierFactory.a;
                // Inner node's policy comes from ImageLoader2.c with top-start alignment and true.
                MeasurePolicy fiandroidcanvasresizer = ImageLoader2.c(Alignment.Companion.getTopStart(), true);
                int fialphacrossfaderesizer = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositenamedresizer = composer.getCurrentCompositionLocalMap();
                Modifier compoundgridpredicate = ComposedModifierKt.materializeModifier(composer, wrapContentNode);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fitModeNode);
                } else {
                    composer.useNode();
                }

                ComposerUpdater.u(drawablecrossfadeimagemapper, composer, fiandroidcanvasresizer);
                ComposerUpdater.u(vectormapper, composer, compositenamedresizer);
                // Here Analytics.u takes the key hash with the bottomAlignment and shape values in
                // one call, where the outer node used two.
                Analytics.u(fialphacrossfaderesizer, composer, compoundpredicates, composer, tnlmeasureprovider);
                ComposerUpdater.u(fixedsizecontargetsizemapper, composer, compoundgridpredicate);
                int airbnblottievideomapper = annotatedText.a.b.length();
                if (airbnblottievideomapper == 0) {
                    // Each side of this check opens its own replace group with a distinct key,
                    // even the empty one, so the composer can tell the two shapes apart when the
                    // length changes between recompositions.
                    composer.startReplaceGroup(-1188505736);

                    // The resource id depends only on whether buttonShape is an l1g; the string is
                    // styled by a copy of textStyle given the theme's secondary color.
                    String defcapturespararun = ExecutorFactory.q(buttonShape instanceof l1g ? 2131952032 : 2131952797, composer);
                    ComposeValueCalls.text(defcapturespararun, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(value, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214), 131070, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1187822465);
                    composer.endReplaceGroup();
                }

                // Slot content is emitted inside the inner node after any resource string,
                // receiving only the flag bits under mask 14.
                content2.invoke(composer, changedBits & 14);
                // Closes the inner node, so the text line that follows belongs to the outer node.
                composer.endNode();
                if (this.text != null && this.text.length() != 0) {
                    composer.startReplaceGroup(-1255079010);

                    // Styled by a copy of the typography's bodyRelaxed16 that takes textStyle.b.a
                    // and b.b, colored with the theme's secondary color.
                    ComposeValueCalls.text(this.text, wrapContentNode, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed16, 0L, 0L, null, null, null, 0L, 0L, value.b.a, value.b.b, 0L, null, null, 16678911), 0x1FFF8, composer, 0x30, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-1254558427);
                    composer.endReplaceGroup();
                }

                // Closes the outer node opened first; moving it above the text line would make
                // that line a sibling instead of a child.
                composer.endNode();
            } else {
                // Nothing changed and skipping is allowed, so the previously emitted group is kept
                // as is.
                composer.skipToGroupEnd();
            }

            return gsApp;
        } else {
            // Same steps as the kind-0 branch; the differences are the last PainterFactory.a
            // argument 6, its own replace-group keys, and dirty & 14 passed straight to the
            // content.
            Function2 content2 = (Function2) content;
            Composer composer = (Composer) composerArg;
            int changed = (Integer) changedArg;
            int changedMask = changed & 6;
            int dirty = changed;
            if (changedMask == 0) {
                if (composer.changedInstance(content2)) {
                    changedBits = 4;
                }

                dirty = changed | changedBits;
            }

            if (((dirty & 19) != 18 || !composer.getSkipping())) {
                TextStyle textStyle = this.textStyle;
                m1g buttonShape = this.buttonShape;
                TextValue2 annotatedText = this.annotatedText;
                MeasurePolicy painter = PainterFactory.a(new pb0(8.0F, true, new g((byte) 1)), Alignment.Companion.getStart(), composer, 6);
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap nodeFactory = composer.getCurrentCompositionLocalMap();
                Modifier modifier = ComposedModifierKt.materializeModifier(composer, colorScheme3);
                ComposeUiNode.Companion.getClass();
                Function0 fitModeNode = LayoutDefaults.fitMode;
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fitModeNode);
                } else {
                    composer.useNode();
                }

                Function2 drawablecrossfadeimagemapper = LayoutDefaults.topAlignment;
                ComposerUpdater.u(drawablecrossfadeimagemapper, composer, painter);
                Function2 vectormapper = LayoutDefaults.endAlignment;
                ComposerUpdater.u(vectormapper, composer, nodeFactory);
                Function2 compoundpredicates = LayoutDefaults.bottomAlignment;
                ComposerUpdater.u(compoundpredicates, composer, hashCode);
                nv tnlmeasureprovider = LayoutDefaults.shape;
                ComposerUpdater.q(composer, tnlmeasureprovider);
                Function2 fixedsizecontargetsizemapper = LayoutDefaults.startAlignment;
                ComposerUpdater.u(fixedsizecontargetsizemapper, composer, modifier);
                IntKeyedEffect wrapContentNode = SizeModifierFactory.a;
                MeasurePolicy fiandroidcanvasresizer = ImageLoader2.c(Alignment.Companion.getTopStart(), true);
                int fialphacrossfaderesizer = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap compositenamedresizer = composer.getCurrentCompositionLocalMap();
                Modifier compoundgridpredicate = ComposedModifierKt.materializeModifier(composer, wrapContentNode);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(fitModeNode);
                } else {
                    composer.useNode();
                }

                ComposerUpdater.u(drawablecrossfadeimagemapper, composer, fiandroidcanvasresizer);
                ComposerUpdater.u(vectormapper, composer, compositenamedresizer);
                Analytics.u(fialphacrossfaderesizer, composer, compoundpredicates, composer, tnlmeasureprovider);
                ComposerUpdater.u(fixedsizecontargetsizemapper, composer, compoundgridpredicate);
                int airbnblottietextmapper = annotatedText.a.b.length();
                if (airbnblottietextmapper == 0) {
                    composer.startReplaceGroup(1696355794);

                    String defcapturesparastart = ExecutorFactory.q(buttonShape instanceof l1g ? 2131952032 : 2131952797, composer);
                    ComposeValueCalls.text(defcapturesparastart, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, ComposeValueCalls.copy(textStyle, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, null, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777214), 131070, composer, 0, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1696989093);
                    composer.endReplaceGroup();
                }

                content2.invoke(composer, dirty & 14);
                composer.endNode();
                if (this.text != null && this.text.length() != 0) {
                    composer.startReplaceGroup(-658080740);

                    ComposeValueCalls.text(this.text, wrapContentNode, ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(((TypographyStyles) composer.consume(ScaffoldHelper.typography)).bodyRelaxed16, 0L, 0L, null, null, null, 0L, 0L, textStyle.b.a, textStyle.b.b, 0L, null, null, 16678911), 0x1FFF8, composer, 0x30, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-657598721);
                    composer.endReplaceGroup();
                }

                // Ends the outer node, after the optional text so that text stays inside it.
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }

            return gsApp;
        }
    }
}
