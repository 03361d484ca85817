/*
 * A Function1 that picks one of three bodies by its kind byte, casting its two captured values and
 * its argument to the types that body needs. Kind 2 fills a text selection menu host with a Copy
 * item when copying is possible and a Select all item when some non-empty selectable is not fully
 * selected, framed by separators. Kind 11 builds an ActionBinder from a state and an emitter. Kind
 * 22 places a child at the origin unless a state says it is hidden. Errors inside invoke leave
 * unwrapped.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import android.content.Context;
import android.content.res.Resources;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import unnamed.effectres.ActionBinder;
import unnamed.selmenu.MenuCategory;
import unnamed.selmenu.MenuHost;
import unnamed.selmenu.MenuItem;
import unnamed.selmenu.MenuItemList;
import unnamed.selmenu.MenuKeys;
import unnamed.selmenu.Segment;
import unnamed.selmenu.ValueWrapper;

/**
 * Split off ActionDispatcher3: its kinds 2 (the text selection's copy/select-all menu, built only in
 * SwitchLambda kind 10), 11 (ComposableLambdaWrapper kind 13) and 22 (LambdaDispatcher2 kind 19).
 * Nothing the start builds makes these kinds. Its kinds that nothing in the tree builds (0, 5, 6,
 * 9, 12, 15, 16, 17 and 21) wait in ActionDispatcher3UnbuiltRest.
 */
public final class ActionDispatcher3Rest implements Function1 {
    /**
     * Chooses the branch of invoke; every kind other than 2, 11 and 22 makes each call throw.
     */
    public final byte kind;
    /**
     * Types depend on kind: kind 2 takes the selection adapter and a Context, kind 11 a
     * MutableState and a SharedFlowEmitter, kind 22 a Placeable and a Boolean State; a mismatch
     * fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;

    public ActionDispatcher3Rest(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.kind) {
                case 2: {
                    NamedTagAdapter namedTagAdapter = (NamedTagAdapter) this.first;
                    Context context = (Context) this.second;
                    MenuHost menuHost = (MenuHost) p0;
                    // The separators before and after frame the Copy and Select all items as one
                    // group.
                    menuHost.separator();
                    MenuItemList items = menuHost.items;
                    MenuCategory copyCategory = MenuCategory.Autofill;
                    boolean canCopy = namedTagAdapter.canCopy();
                    ActionRunner actionRunner = new ActionRunner(namedTagAdapter, (byte) 5);
                    Resources resources = context.getResources();
                    // The Copy click runs ActionRunner kind 5 on the adapter; the callback is
                    // built even when canCopy is false and is then dropped.
                    ActionCallback actionCallback = new ActionCallback(actionRunner, null, (byte) 0);
                    if (canCopy) {
                        Object copyKey = MenuKeys.copy;
                        String copyLabel = resources.getString(android.R.string.copy);
                        items.add(new MenuItem(copyKey, copyLabel, android.R.attr.actionModeCopyDrawable, actionCallback));
                    }
                    MenuCategory selectAllCategory = MenuCategory.Autofill;
                    SelectionRegistry registry = namedTagAdapter.registry;
                    ArrayList selectables = registry.sort(namedTagAdapter.containerCoordinates());
                    // Select all is offered only while some non-empty selectable is not fully selected
                    boolean allSelected = true;
                    // With no selectables allSelected stays true, so Select all is not offered;
                    // selectables whose text is empty are skipped and cannot turn it off.
                    if (!selectables.isEmpty()) {
                        int size = selectables.size();
                        for (int i = 0; i < size; i++) {
                            ValueWrapper selectable = (ValueWrapper) selectables.get(i);
                            AnnotatedString text = selectable.getText();
                            if (text.getText().length() != 0) {
                                Segment segment = (Segment) registry.getSelections().get(selectable.key);
                                // Example: text of length 5 with a segment from 0 to 5 counts as
                                // fully selected, while one from 4 back to 1 spans 3 and enables
                                // Select all; Math.abs lets a backward selection count like a
                                // forward one.
                                if (segment == null || Math.abs(segment.start.offset - segment.end.offset) != text.getText().length()) {
                                    allSelected = false;
                                    break;
                                }
                            }
                        }
                    }
                    ActionRunner copyRunner = new ActionRunner(namedTagAdapter, (byte) 6);
                    ActionRunner actionRunner3 = new ActionRunner(namedTagAdapter, (byte) 7);
                    Resources resources4 = context.getResources();
                    // The Select all callback carries runner kind 7 first and kind 6 second.
                    ActionCallback actionCallback4 = new ActionCallback(actionRunner3, copyRunner, (byte) 0);
                    if (!allSelected) {
                        Object selectAllKey = MenuKeys.selectAll;
                        String selectAllLabel = resources4.getString(android.R.string.selectAll);
                        items.add(new MenuItem(selectAllKey, selectAllLabel, android.R.attr.actionModeSelectAllDrawable, actionCallback4));
                    }
                    menuHost.separator();
                    return Unit.INSTANCE;
                }
                case 11: {
                    androidx.compose.runtime.MutableState target = (androidx.compose.runtime.MutableState) this.first;
                    SharedFlowEmitter stateObserver = (SharedFlowEmitter) this.second;
                    androidx.compose.runtime.DisposableEffectScope effectScope = (androidx.compose.runtime.DisposableEffectScope) p0;
                    // Returns a new ActionBinder of kind 3 over the state and the emitter; the
                    // scope argument is only cast.
                    return new ActionBinder(target, stateObserver, (byte) 3);
                }
                case 22: {
                    androidx.compose.ui.layout.Placeable placeable = (androidx.compose.ui.layout.Placeable) this.first;
                    androidx.compose.runtime.State hidden = (androidx.compose.runtime.State) this.second;
                    androidx.compose.ui.layout.Placeable.PlacementScope placement = (androidx.compose.ui.layout.Placeable.PlacementScope) p0;
                    // A null state value fails on unboxing; while the value is true the child is
                    // not placed in this pass.
                    if (!(Boolean) hidden.getValue()) {
                        placement.place(placeable, 0, 0, 0f);
                    }
                    return Unit.INSTANCE;
                }
                // These kinds fail with a message pointing to ActionDispatcher3UnbuiltRest, any
                // other kind with the plain no-kind message.
                case 0: case 5: case 6: case 9: case 12: case 15: case 16: case 17: case 21:
                    throw new IllegalStateException("ActionDispatcher3Rest kind " + this.kind + " waits in ActionDispatcher3UnbuiltRest");
                default:
                    throw new IllegalStateException("ActionDispatcher3Rest has no kind " + this.kind);
            }
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw only satisfies the compiler, and the caught
            // throwable, checked or not, leaves as it is.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked ones included
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so it does no check at runtime.
        throw (T) thrown;
    }
}
