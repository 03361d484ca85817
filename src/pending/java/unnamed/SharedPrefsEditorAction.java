/*
 * Kotlin function reference whose two-argument invoke dispatches on a stored kind byte to
 * unrelated behaviours on the bound receiver. Kind 5 reacts to a focus-state change on a focus
 * node, kind 6 registers a keyed payload in a registry, and any kind outside 0 to 6 runs a
 * function through ScopeRunner; kinds 0 to 4 throw. Kinds 5 and 6 return Unit, while the last
 * branch returns what ScopeRunner gives back.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import android.content.SharedPreferences;

public final class SharedPrefsEditorAction extends FunctionReferenceImpl implements Function2
{

    /**
     * Fixed at construction; selects the branch taken in invoke.
     */
    public final byte opType;

    @Override
    public final Object invoke(Object obj, Object obj1)
    {
        byte opType = this.opType;
        Unit unit = Unit.INSTANCE;
        ViewAdapterBridge h = null;
        switch (opType) {
        // These kinds are not served by this class; invoking one throws IllegalStateException
        // naming the kind.
        case 0: case 1: case 2: case 3: case 4:
            throw new IllegalStateException("SharedPrefsEditorAction kind " + opType + " is built as PrefsEditorPut");
        case 5: {
            FocusStatus previous = (FocusStatus) obj;
            FocusStatus current = (FocusStatus) obj1;
            FocusTrackingNode receiver = (FocusTrackingNode) this.receiver;
            // Nothing happens unless the node is attached and the active state actually flipped,
            // so a repeated equal state is ignored.
            if (receiver.attached) {
                boolean focused = current.isActive();
                if (focused != previous.isActive()) {
                    Function1 callback = receiver.focusChangeCallback;
                    // The optional callback hears the new state before any pinning, notification
                    // or interaction.
                    if (callback != null) {
                        callback.invoke(focused);
                    }
                    NodeKey focusKey = FocusNodeKeys.FOCUS_KEY;
                    if (focused) {
                        // On gaining focus a coroutine starts in the node's scope, then a pin
                        // handle captured while reads are observed is acquired and kept on the
                        // node; notification needs both the holder's node and the receiver
                        // attached.
                        BuildersKt.launch(receiver.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask((byte) 23, null, receiver));
                        ObjectRef handleRef = new ObjectRef();
                        ReadObserver.observeReads(receiver, new ReadObserverTask(handleRef, receiver, (byte) 8));
                        PinHandle handle = (PinHandle) handleRef.element;
                        PinHandle pinned = handle;
                        if (pinned != null) {
                            pinned.acquire();
                        } else {
                            pinned = null;
                        }
                        receiver.pinHandle = pinned;
                        NodeHolder holder = receiver.nodeHolder;
                        if (holder != null && holder.getNode().attached && receiver.attached) {
                            NodeNotifier.notifyChanged(receiver, focusKey);
                        }
                    } else {
                        // On losing focus any kept pin is released and cleared before notifying,
                        // and notification then needs only the receiver attached.
                        PinHandle pinHandle = receiver.pinHandle;
                        if (pinHandle != null) {
                            pinHandle.release();
                        }
                        receiver.pinHandle = null;
                        if (receiver.attached) {
                            NodeNotifier.notifyChanged(receiver, focusKey);
                        }
                    }
                    // Invalidation runs for both directions of change.
                    NodeUpdates.invalidate(receiver);
                    InteractionSink sink = receiver.interactionSink;
                    if (sink != null) {
                        FocusInteraction existing = receiver.focusInteraction;
                        // Any open focus interaction is closed with an unfocus before a new one is
                        // emitted, so at most one is tracked; without a sink none is emitted or
                        // tracked.
                        if (focused) {
                            if (existing != null) {
                                receiver.emitInteraction(sink, new UnfocusInteraction(existing));
                                receiver.focusInteraction = null;
                            }
                            FocusInteraction interaction = new FocusInteraction();
                            receiver.emitInteraction(sink, interaction);
                            receiver.focusInteraction = interaction;
                        } else if (existing != null) {
                            receiver.emitInteraction(sink, new UnfocusInteraction(existing));
                            receiver.focusInteraction = null;
                        }
                    }
                }
            }
            return unit;
        }
        case 6: {
            KeyedItem item = (KeyedItem) obj;
            ItemPayload payload = (ItemPayload) obj1;
            RegistrationNode receiver = (RegistrationNode) this.receiver;
            ViewAdapterBridge bridge = receiver.bridge;
            // The registry is the bridge's target; the node's name and the item's key identify the
            // payload, and a null scope selects the unscoped registration.
            Registry registry = (Registry) (bridge != null ? bridge : h).target;
            String scope = receiver.scope;
            String name = receiver.name;
            String key = item.key;
            if (scope == null) {
                registry.register(name, key, payload);
            } else {
                registry.registerScoped(scope, name, key, payload);
            }
            return unit;
        }
        default: {
            // Remaining kinds hand the function and continuation to ScopeRunner together with the
            // receiver and return its result.
            Function1 function = (Function1) obj;
            ResumeHandle continuation = (ResumeHandle) obj1;
            return ScopeRunner.run((ScopeTarget) this.receiver, function, continuation);
        }
        }
    }

    /**
     * Reference metadata goes to FunctionReferenceImpl, and the kind byte is kept for invoke.
     */
    public SharedPrefsEditorAction(int arity, Object receiver, Class owner, String name, String signature, int flags, byte opType) {
        super(arity, receiver, owner, name, signature, flags);
        this.opType = opType;
    }
}
