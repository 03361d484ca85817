/*
 * Zero-argument callback whose kind byte picks one of seven actions on a receiver and an argument
 * given at construction, casting both to the types that action needs. A mismatched pair throws
 * ClassCastException when invoked. Most kinds return Unit, kind 3 returns a new StateSnapshot, and
 * kind 0 or any kind above 7 throws IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.Window;

import java.util.Observable;

import ru.yandex.translate.ui.widgets.MicAnimationOverlayView;

public final class UiCallback implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public UiCallback(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 1:
                PainterNode painterModifierNode = (PainterNode) receiver;
                DrawParams cacheParams = (DrawParams) argument;
                // Rebuilds the pending painter from the current draw size, the layout direction
                // and the params themselves, replacing any painter set before.
                painterModifierNode.pendingPainter = painterModifierNode.colorFilter.create(cacheParams.drawScope.getSize(), cacheParams.getLayoutDirection(), cacheParams);
                return result;
            case 2:
                Function1 destination = (Function1) receiver;
                String webLink = (String) argument;
                destination.invoke(webLink);
                return result;
            case 3:
                InputState text = (InputState) receiver;
                ResultState resultText = (ResultState) argument;
                // The snapshot always gets DefaultState as its middle part, between the input
                // state and the result state.
                return new StateSnapshot(text, DefaultState.INSTANCE, resultText);
            case 4:
                CompleterState completerState = (CompleterState) receiver;
                FallbackAction onFailureNoValues = (FallbackAction) argument;
                // The fallback runs only when the pending counter reads exactly zero at the time
                // of the call.
                if (((Counter) completerState.pending).get() == 0) {
                    onFailureNoValues.invoke();
                }
                return result;
            case 5:
                ItemStateReducer stateManager = (ItemStateReducer) receiver;
                java.util.Observer receiver2 = (java.util.Observer) argument;

                // The Observable is fetched from the provider on each call, so the observer is
                // removed from whatever instance the provider returns at that moment.
                Observable observable = (Observable) stateManager.observableProvider.get();
                observable.deleteObserver(receiver2);

                return result;
            case 6:
                androidx.collection.ScatterSet indexResult = (androidx.collection.ScatterSet) receiver;
                Session2 action = (Session2) argument;

                Object[] values = indexResult.elements;
                long[] metaData = indexResult.metadata;
                // size is the index of the last metadata word to read, so three words mean groups
                // 0 and 1 are visited, and fewer than two words mean none.
                int size = metaData.length - 2;

                // Walks the metadata groups and passes every occupied slot to the action
                if (size >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metaData[index];
                        long mask = ~(word << 7) & word & -9187201950435737472L;

                        if (mask != -9187201950435737472L) {
                            // pos is 8 for every word before the last and 7 for the last, because
                            // an index equal to size gives ~0 = -1, which shifts to 1; the loop
                            // then ends.
                            int pos = 8 - ((~(index - size)) >>> 31);
                            for (int i = 0; i < pos; i++) {
                                // A slot byte below 128 marks a filled slot, and slot i of a group
                                // maps to values[index * 8 + i], so slot 2 of group 1 is
                                // values[10].
                                if ((255 & word) < 128) {
                                    action.add(values[(index << 3) + i]);
                                }
                                word >>= 8;
                            }
                            if (pos != 8) {
                                break;
                            }
                        }

                        if (index == size) {
                            break;
                        }
                        index++;
                    }
                }
                return result;
            case 7:
                // The holder must be a CursorHolder, which runs the command directly.
                CommandContext this_executeIfAvailable = (CommandContext) receiver;
                Command expr = (Command) argument;

                ((CursorHolder) this_executeIfAvailable.holder).executeCommand(expr);

                return result;
            case 0:
                throw new IllegalStateException("UiCallback kind " + kind + " waits in UiCallbackRest");
            // Kind 8 (the mic overlay view) is MicOverlayViewFactory now.
            default:
                throw new IllegalStateException("UiCallback kind " + kind + " is MicOverlayViewFactory now");
        }
    }

}
