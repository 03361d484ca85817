/*
 * Composable content lambda that lays out a full-width box and renders
 * ComposeComponents.ButtonContent inside it, using the fields captured at construction. The box
 * can carry an extra two-color background built from BASE and DEFAULT. invoke receives the scope,
 * the composer and the change mask, and either emits the node or skips the group.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;

public final class IconButtonContent implements TriFunction {
    public final boolean showGradient;
    public final String label;
    public final String hint;
    public final Function0 leadingIcon;
    public final Function0 trailingIcon;
    public final Function0 prefix;
    public final Function0 suffix;
    public final boolean enabled;
    public final boolean selected;
    public final boolean checked;
    public final Function0 action;
    public final ButtonStyle style;

    public IconButtonContent(boolean showGradient, String label, String hint, Function0 leadingIcon, Function0 trailingIcon, Function0 prefix, Function0 suffix, boolean enabled, boolean selected, boolean checked, Function0 action, ButtonStyle style) {
        this.showGradient = showGradient;
        this.label = label;
        this.hint = hint;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.enabled = enabled;
        this.selected = selected;
        this.checked = checked;
        this.action = action;
        this.style = style;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        n30 scope = (n30) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Skips only when the masked bits equal 16 and the composer allows skipping. Changed 16
        // with skipping on skips, while 17 (bit 0 set) or any other pattern composes.
        if (((intValue & 17) != 16 || !composer.getSkipping())) {
            Modifier modifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            // The list holds BASE at alpha 0.5 followed by DEFAULT and goes into the extra
            // modifier; without showGradient the box is only full width.
            if (this.showGradient) {
                Object[] colors = new Object[2];
                long b = ComposeValueCalls.colorCopyAlpha(0.5f, ColorConstants.BASE);
                colors[0] = ComposeValueCalls.boxColor(b);
                long j = ColorConstants.DEFAULT;
                colors[1] = ComposeValueCalls.boxColor(j);
                modifier = ya3.m(modifier, uc7.u(CollectionsKt.listOf(colors), 0.0f, 0.0f, 14), null, 6);
            }
            // The replace group and the reusable node must be closed by endNode and then
            // endReplaceGroup on this path, or the composer's group structure goes out of balance.
            composer.startReplaceGroup(-1599100175);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier composed = ComposedModifierKt.materializeModifier(composer, modifier);
            dm2.Q.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A new layout node is built from the constructor factory only while the composer is
            // inserting; on recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The node receives the top-start box measure policy, the composition locals, the
            // compound key hash as an Integer and the materialized modifier before its children
            // are composed.
            mx8.u(cm2.e, composer, measurePolicy);
            mx8.u(cm2.d, composer, localMap);
            Integer valueOf = Integer.valueOf(hashCode);
            mx8.u(cm2.f, composer, valueOf);
            mx8.q(composer, cm2.g);
            mx8.u(cm2.c, composer, composed);
            // Every captured field passes through unchanged, with change mask 0.
            ComposeComponents.ButtonContent(this.label, this.hint, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.enabled, this.selected, this.checked, this.action, this.style, composer, 0);
            composer.endNode();
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return pjf.a;
    }
}
