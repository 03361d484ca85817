/*
 * One-argument function bound to a SelectionController that handles back events in one of two
 * modes chosen by a byte. Mode 0 finds the newest selected item in the controller's queue, clears
 * any active selection and makes that item active, passing it the event through select. Any other
 * mode forwards the event through dispatch to the active item. If nothing is active, it falls back
 * to the newest selected item without making it active. Both modes return Unit.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import androidx.activity.BackEventCompat;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.ListIterator;

public final class SelectionAction implements Function1 {
    public final byte activeIndex;
    public final SelectionController controller;

    public SelectionAction(SelectionController selectionController, byte b) {
        this.activeIndex = b;
        this.controller = selectionController;
    }

    @Override
    public final Object invoke(Object event) {
        byte mode = this.activeIndex;
        SelectionController controller = this.controller;
        BackEventCompat frameEvent = (BackEventCompat) event;
        switch (mode) {
            case 0: {
                SelectionItem lastSelected = null;
                ArrayDeque queue = controller.queue;
                // Walking back from the end finds the last selected entry; the loop stops at the
                // first match, and an empty queue leaves the result null.
                ListIterator iter = queue.listIterator(queue.size());

                while (iter.hasPrevious()) {
                    SelectionItem candidate = (SelectionItem) iter.previous();
                    if (candidate.selected) {
                        lastSelected = candidate;
                        break;
                    }
                }

                // Clearing happens while the old item is still active, before active is
                // reassigned.
                if (controller.active != null) {
                    controller.clearSelection();
                }

                // With no selected item in the queue, active ends up null and nothing is selected.
                controller.active = lastSelected;
                if (lastSelected != null) {
                    lastSelected.select(frameEvent);
                }

                return Unit.INSTANCE;
            }
            default: {
                SelectionItem current = controller.active;
                if (current == null) {
                    SelectionItem lastSelected = null;
                    ArrayDeque queue = controller.queue;
                    ListIterator iter = queue.listIterator(queue.size());

                    while (iter.hasPrevious()) {
                        SelectionItem candidate = (SelectionItem) iter.previous();
                        if (candidate.selected) {
                            lastSelected = candidate;
                            break;
                        }
                    }

                    // The fallback item serves this event only; controller.active stays null.
                    current = lastSelected;
                }

                // With no active item and none selected, the event is dropped.
                if (current != null) {
                    current.dispatch(frameEvent);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
