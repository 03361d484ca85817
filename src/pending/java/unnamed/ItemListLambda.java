/*
 * A two-argument content lambda whose behaviour is picked by kind. Kind 0 emits a padded column
 * holding an option card, followed by titled sections, each title placed between spacers and
 * followed by its item list. Kind 1 calls SharedUtils.showCard with the same captured sections,
 * checked flag and handlers.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;

public final class ItemListLambda implements ContentLambda {
    /**
     * 0 from the first constructor, 1 from the second; invoke switches on it.
     */
    public final byte kind;
    public final SectionList sections;
    public final boolean checked;
    public final ClickHandler onClick;
    public final SelectionHandler onItemSelected;

    public ItemListLambda(boolean checked, ClickHandler onClick, SectionList sections, SelectionHandler onItemSelected) {
        this.kind = 0;
        this.checked = checked;
        this.onClick = onClick;
        this.sections = sections;
        this.onItemSelected = onItemSelected;
    }

    public ItemListLambda(SectionList sections, boolean checked, ClickHandler onClick, SelectionHandler onItemSelected, int flags) {
        this.kind = 1;
        this.sections = sections;
        this.checked = checked;
        this.onClick = onClick;
        this.onItemSelected = onItemSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                {
                    Composer composer2 = (Composer) obj;
                    int intValue = (Integer) obj2;
                    // Unless the low two bits of the flags equal 2 while the composer can skip,
                    // the body runs; otherwise the previous output is kept.
                    if (((intValue & 3) != 2 || !composer2.getSkipping())) {
                        Modifier withPadding = ConfigurationUtil.withPadding(SizeHelper.INSTANCE, 16.0F, 0.0F, 2);
                        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(ComposeHelpers.topArrangement, Alignments.start, composer2, 0);
                        int compositeKeyHash = composer2.getCompoundKeyHash();
                        RememberContentHolder locals = composer2.getCurrentCompositionLocalMap();
                        Modifier modifier = ComposeHelpers.materializeModifier(composer2, withPadding);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = NodeSetters.constructor;
                        // Emits the column node, created on first composition and reused
                        // afterwards. Measure policy, composition locals, key hash and modifier
                        // are then applied before the children below.
                        composer2.startReusableNode();
                        if (composer2.getInserting()) {
                            composer2.createNode(constructor);
                        } else {
                            composer2.useNode();
                        }
                        Updater.set(NodeSetters.setMeasurePolicy, composer2, measurePolicy);
                        Updater.set(NodeSetters.setLocals, composer2, locals);
                        Integer keyHash = compositeKeyHash;
                        Updater.set(NodeSetters.setCompositeKeyHash, composer2, keyHash);
                        ComposerUpdater.reconcile(composer2, NodeSetters.applyKeyHash);
                        Updater.set(NodeSetters.setModifier, composer2, modifier);
                        String title = StringResources_androidKt.stringResource(2131952851, composer2, 0);
                        // Option card with the string resource title, the current checked state
                        // and the onClick handler.
                        ComposeUtils.OptionCard(0, this.onClick, composer2, title, this.checked);
                        SectionList sectionList = this.sections;
                        ArrayList titles;
                        if (sectionList != null) {
                            titles = sectionList.titles;
                        } else {
                            titles = null;
                        }
                        // The two branches use different group keys so the composer keeps their
                        // slots apart when sections appear or disappear.
                        if (titles == null) {
                            composer2.startReplaceableGroup(819977778);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceableGroup(819977779);
                            int size = titles.size();
                            int i = 0;
                            int index = 0;
                            // Walks titles by position. The list at the same index in groups
                            // supplies the items, so groups needs at least as many entries as
                            // titles.
                            while (index < size) {
                                Object item = titles.get(index);
                                index++;
                                int i2 = i + 1;
                                // i only turns negative after int overflow, in which case the
                                // helper raises the index-overflow error.
                                if (i < 0) {
                                    ComposeHelpers.throwIndexOverflow();
                                    throw null;
                                }
                                String str = (String) item;
                                BaseModifier baseModifier = BaseModifier.INSTANCE;
                                // Layout for one section: a spacer of height 20, the title, a
                                // spacer of height 8, then its items.
                                DividerHelper.addSpacer(composer2, SizeHelper.height(baseModifier, 20.0F));
                                TitleComposables.ShowTitle(str, composer2, 0);
                                DividerHelper.addSpacer(composer2, SizeHelper.height(baseModifier, 8.0F));
                                List list = (List) sectionList.groups.get(i);
                                SelectionHandler onItemSelected = this.onItemSelected;
                                // The HandlerAdapter wrapping onItemSelected is remembered per
                                // slot and rebuilt only when onItemSelected changes or no value
                                // was stored yet.
                                boolean changed = composer2.changed(onItemSelected);
                                Object remembered = composer2.rememberedValue();
                                if (changed || remembered == RememberSentinel.EMPTY) {
                                    remembered = new HandlerAdapter(onItemSelected, (byte) 6);
                                    composer2.updateRememberedValue(remembered);
                                }
                                BoxHelper.items(list, (ListItemHandler) remembered, composer2, 0);
                                i = i2;
                            }
                            composer2.endReplaceGroup();
                        }
                        // Closes the column node opened by startReusableNode, after all its
                        // children.
                        composer2.endNode();
                    } else {
                        // Keeps the previous output of this group untouched.
                        composer2.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The Integer cast on the second argument makes a null or non-Integer value
                    // throw before showCard runs.
                    Composer composer3 = (Composer) obj;
                    ((Integer) obj2).getClass();
                    // Change flags derived from 1 by updateChangedFlags, passed to showCard with
                    // the captured values.
                    int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                    SharedUtils.showCard(this.sections, this.checked, this.onClick, this.onItemSelected, composer3, flags);
                    return unit;
                }
        }
    }
}
