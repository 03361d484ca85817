/*
 * Composable content with two variants, chosen by the constructor. Variant 0 emits a column node:
 * a title from a string resource goes to qvf.S with the state and selectable flag. Then, for each
 * label in items.a, the label is shown between modifiers of height 20 and 12, and the group at the
 * same index in items.b goes to lwc.y with a remembered feg callback. Variant 1 ignores the change
 * mask and passes all fields, with flags from tp8.u(1), to DelayFunction.c.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public final class ListItemsContent implements iy6 {
    public final byte variant;
    public final qeg items;
    public final boolean selectable;
    public final Function0 state;
    public final Function3 onItemClick;

    public ListItemsContent(boolean selectable, Function0 state, qeg items, Function3 onItemClick) {
        this.variant = 0;
        this.selectable = selectable;
        this.state = state;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    /**
     * The defaults argument is accepted but not stored.
     */
    public ListItemsContent(qeg items, boolean selectable, Function0 state, Function3 onItemClick, int defaults) {
        this.variant = 1;
        this.items = items;
        this.selectable = selectable;
        this.state = state;
        this.onItemClick = onItemClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // changed carries Compose's bit mask of parameter changes.
                    int changed = (Integer) obj2;
                    // When the low two bits equal 2 and the composer may skip, the body is
                    // skipped. For example, changed 6 (binary 110) can skip, while changed 1
                    // always runs the body.
                    if (((changed & 3) != 2 || !composer.getSkipping())) {
                        Modifier padded = mb9.H(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 16.0F, 0.0F, 2);
                        // The column stacks its children from the top and aligns them to the start
                        // edge.
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposedModifierKt.materializeModifier(composer, padded);
                        dm2.Q.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // startReusableNode pairs with the endNode at the end of this branch.
                        // While inserting, a new layout node is created; otherwise the existing
                        // node is reused.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        // The measure policy, local map, key hash and modifier are handed to the
                        // node through mx8 before any child is emitted.
                        mx8.u(cm2.e, composer, measurePolicy);
                        mx8.u(cm2.d, composer, localMap);
                        Integer keyHash = compositeKeyHash;
                        mx8.u(cm2.f, composer, keyHash);
                        mx8.q(composer, cm2.g);
                        mx8.u(cm2.c, composer, modifier);
                        String title = StringResources_androidKt.stringResource(2131952851, composer, 0);
                        qvf.S(0, state, composer, title, this.selectable);
                        qeg items = this.items;
                        ArrayList labels;
                        // A null items, or a null items.a, takes the empty replace group. The two
                        // group keys differ so Compose can tell the branches apart across
                        // recompositions.
                        if (items != null) {
                            labels = items.a;
                        } else {
                            labels = null;
                        }
                        if (labels == null) {
                            composer.startReplaceGroup(66536978);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(66536979);
                            int size = labels.size();
                            int index = 0;
                            int position = 0;
                            // position walks the label list, and index counts items for the
                            // parallel lookup in items.b, so items.b must have at least as many
                            // entries as items.a. For example, labels [A, B] read items.b.get(0)
                            // and then items.b.get(1).
                            while (position < size) {
                                Object element = labels.get(position);
                                position++;
                                int nextIndex = index + 1;
                                // Guards against the item counter overflowing before it is used as
                                // an index.
                                if (index < 0) {
                                    d83.j0();
                                    throw null;
                                }
                                String label = (String) element;
                                Modifier base = Modifier.Companion;
                                ha9.b(composer, ComposeValueCalls.height(base, 20.0F));
                                umd.c(label, composer, 0);
                                ha9.b(composer, ComposeValueCalls.height(base, 12.0F));
                                List group = (List) items.b.get(index);
                                Function3 onItemClick = this.onItemClick;
                                // The feg wrapper is rebuilt only when onItemClick changes or
                                // nothing is remembered yet, so recomposition does not hand lwc.y
                                // a new callback object each time.
                                boolean callbackChanged = composer.changed(onItemClick);
                                Object cached = composer.rememberedValue();
                                if (callbackChanged || cached == Composer.Companion.getEmpty()) {
                                    cached = new feg(onItemClick, (byte) 5);
                                    composer.updateRememberedValue(cached);
                                }
                                lwc.y(group, (Function1) cached, composer, 0);
                                index = nextIndex;
                            }
                            composer.endReplaceGroup();
                        }
                        // Closes the node opened by startReusableNode; skipping it would leave the
                        // composer's node stack unbalanced.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // The incoming change mask is discarded, and tp8.u(1) supplies the flags
                    // passed on.
                    int flags = tp8.u(1);
                    DelayFunction.c(this.items, this.selectable, state, this.onItemClick, composer, flags);
                    return unit;
                }
        }
    }
}
