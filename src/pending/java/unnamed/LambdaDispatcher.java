/*
 * The constructor stores two captured objects and a kind byte, and invoke casts both objects to
 * the types that kind expects before doing the work. The casts are unchecked, so whoever creates
 * an instance must pair each kind with objects of the matching types, or invoke throws
 * ClassCastException. Several kinds post a task to a callback's executor, several resolve a
 * ViewModel factory from a lazily obtained owner, and the rest update views, accessibility bounds,
 * overlays, boxes or pooled items directly. Kinds that produce no value return Unit.INSTANCE.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import kotlin.Lazy;
import androidx.compose.ui.Modifier;

// Runs one of several small deferred actions, selected by kind, on the two captured values.
public final class LambdaDispatcher extends Lambda implements Function0
{
    /**
     * Selects the switch branch in invoke. Any value without its own case, including 8 and
     * anything above 28, runs the default pool-recycling branch.
     */
    public final byte kind;
    /**
     * The meaning and required type of first and second depend entirely on kind.
     */
    public final Object first;
    public final Object second;

    public LambdaDispatcher(Object first, Object second, byte kind) {
        // Arity 0 matches the Function0 contract of the Kotlin Lambda base.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0:
                // Kinds 0 and 1 pass the key or motion event to AndroidViewHolder's static
                // handlers and return whatever those handlers return.
                return AndroidViewHolder.handleKeyEvent((AndroidViewHolder)this.first, (KeyEvent)this.second);
            case 1:
                return AndroidViewHolder.handleMotionEvent((AndroidViewHolder)this.first, (MotionEvent)this.second);
            case 2:
                // Kind 2 measures how far each scroll-range callback has moved since the item's
                // stored minWidth and maxWidth snapshots.
                AccessibilityDelegate delegate = (AccessibilityDelegate)this.second;
                SelectableItem item = (SelectableItem)this.first;
                ScrollRange primaryDragCallback = item.firstCallback;
                ScrollRange edgeDragCallback = item.secondCallback;
                Float startWidth = item.minWidth;
                Float endWidth = item.maxWidth;
                float zero = 0f;
                // A delta counts as 0 when either its callback or its snapshot is missing. For
                // example, a current value of 120 against a stored 100 gives a horizontalDelta of
                // 20, which triggers the refresh below.
                float horizontalDelta = primaryDragCallback == null || startWidth == null ? 0f : (((Number)primaryDragCallback.current.invoke()).floatValue() - startWidth.floatValue());
                float verticalDelta = edgeDragCallback == null || endWidth == null ? 0f : (((Number)edgeDragCallback.current.invoke()).floatValue() - endWidth.floatValue());
                // The accessibility refresh runs only when at least one delta is nonzero. The
                // snapshot update after this block runs on every call.
                if(!(horizontalDelta == zero) || !(verticalDelta == zero)) {
                    int virtualId = delegate.toVirtualViewId(item.index);
                    SemanticsEntry entry = (SemanticsEntry)delegate.currentNodes().get(delegate.accessibilityFocusedId);
                    if(entry != null) {
                        // An IllegalStateException while recomputing bounds is swallowed, so a
                        // failure for the accessibility-focused node does not skip the
                        // input-focused node or the later steps.
                        try {
                            if(delegate.accessibilityFocusedInfo != null) {
                                delegate.accessibilityFocusedInfo.info.setBoundsInScreen(delegate.boundsInScreen(entry));
                            }
                        }
                        catch(IllegalStateException ignored) {
                        }
                    }
                    entry = (SemanticsEntry)delegate.currentNodes().get(delegate.inputFocusedId);
                    if(entry != null) {
                        try {
                            if(delegate.inputFocusedInfo != null) {
                                delegate.inputFocusedInfo.info.setBoundsInScreen(delegate.boundsInScreen(entry));
                            }
                        }
                        catch(IllegalStateException ignored) {
                        }
                    }

                    // The view is invalidated after both focused bounds are refreshed, so the
                    // redraw uses the new rectangles.
                    delegate.view.invalidate();
                    entry = (SemanticsEntry)delegate.currentNodes().get(virtualId);
                    if(entry != null) {
                        SemanticNode semanticNode = entry.node;
                        if(semanticNode != null) {
                            NodeState layoutNode = semanticNode.layoutNode;
                            if(layoutNode != null) {
                                // Ranges are stored under the item's virtual id, and the subtree
                                // is announced, only when the item's node exists and has a layout
                                // node.
                                if(primaryDragCallback != null) {
                                    delegate.horizontalRanges.set(virtualId, primaryDragCallback);
                                }

                                if(edgeDragCallback != null) {
                                    delegate.verticalRanges.set(virtualId, edgeDragCallback);
                                }

                                delegate.notifySubtreeChanged(layoutNode);
                            }
                        }
                    }
                }

                // The snapshots are taken after the refresh, so the next call measures its delta
                // from these values. A missing callback leaves its old snapshot in place.
                if(primaryDragCallback != null) {
                    item.minWidth = (Float)primaryDragCallback.current.invoke();
                }

                if(edgeDragCallback != null) {
                    item.maxWidth = (Float)edgeDragCallback.current.invoke();
                }

                return Unit.INSTANCE;
            case 3:
                DynamicText text = (DynamicText)this.second;
                IntBox cursor = (IntBox)this.first;
                // Kind 3 moves the shared cursor forward past entries that are not DynamicChar. It
                // stops at the first DynamicChar or at the end of the list, and the position
                // persists in the IntBox across calls.
                while(true) {
                    List items = text.chars;
                    if(items == null) {
                        items = null;
                    }

                    if(cursor.value >= items.size()) {
                        break;
                    }

                    List candidates = text.chars;
                    if(candidates == null) {
                        candidates = null;
                    }

                    if((candidates.get(cursor.value) instanceof DynamicChar)) {
                        break;
                    }

                    ++cursor.value;
                }

                ArrayList chars = text.chars;
                if(chars == null) {
                    chars = null;
                }

                // getOrNull yields null once the cursor is past the end, so the result is null
                // when no DynamicChar remains. For example, with [static, dynamic B] and the
                // cursor at 0, the cursor moves to 1 and B's value is returned. The cursor is not
                // moved past B, so a repeated call returns B again.
                Object found = CollectionsKt.getOrNull(chars, cursor.value);
                DynamicChar dynamicChar = found instanceof DynamicChar ? ((DynamicChar)found) : null;
                return dynamicChar == null ? null : dynamicChar.value;
            case 4:
                // Kind 4 prefers bounds from the optional supplier. Otherwise it uses a rectangle
                // at offset 0 with the node's size, but only when the node is attached, and
                // returns null when it is not.
                Object bounds = null;
                Function0 boundsSupplier = (Function0)this.first;
                if(boundsSupplier != null) {
                    Bounds suppliedBounds = (Bounds)boundsSupplier.invoke();
                    if(suppliedBounds != null) {
                        return suppliedBounds;
                    }
                }

                PositionedNode node = ((PositionedNode)this.second).getNode().isAttached ? ((PositionedNode)this.second) : null;
                if(node != null) {
                    bounds = ExecutorFactory.fromOffsetAndSize((long)0, CoroutineFlows.toSize(node.size));
                }

                return bounds;
            case 5:
                // Kinds 5, 15, 16 and 21 share one pattern. Reading the Lazy forces the owner. If
                // the owner is a ViewModelSource with a non-null default factory, that factory is
                // returned; otherwise the factory comes from the first object.
                Object ownerValue = ((Lazy)this.second).getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory = null;
                ViewModelSource factorySource = ownerValue instanceof ViewModelSource ? ((ViewModelSource)ownerValue) : null;
                if(factorySource != null) {
                    factory = factorySource.getDefaultViewModelProviderFactory();
                    if(factory != null) {
                        return factory;
                    }
                }

                return ((ComponentHost)this.first).getDefaultViewModelProviderFactory();
            case 6:
                // Kinds 6, 7, 9, 10 and 12 wrap the callback, the payload and a sub-kind byte in a
                // TextureUpdateTask, and kind 11 uses DeferredDispatch. The task runs on the
                // callback's own executor, so delivery happens there rather than on the thread
                // calling invoke.
                CredentialCallback credentialCallback = (CredentialCallback)this.first;
                Executor callbackExecutor = credentialCallback.executor;
                if(callbackExecutor == null) {
                    callbackExecutor = null;
                }

                callbackExecutor.execute(new TextureUpdateTask(credentialCallback, ((CredentialResult)this.second), ((byte)9)));
                return Unit.INSTANCE;
            case 7:
                CredentialCallback credentialCallback1 = (CredentialCallback)this.first;
                Executor callbackExecutor1 = credentialCallback1.executor;
                if(callbackExecutor1 == null) {
                    callbackExecutor1 = null;
                }

                callbackExecutor1.execute(new TextureUpdateTask(credentialCallback1, ((ObjectBox)this.second), ((byte)10)));
                return Unit.INSTANCE;
            case 9:
                CredentialCallback credentialCallback3 = (CredentialCallback)this.first;
                Executor callbackExecutor3 = credentialCallback3.executor;
                if(callbackExecutor3 == null) {
                    callbackExecutor3 = null;
                }

                callbackExecutor3.execute(new TextureUpdateTask(credentialCallback3, ((TypedCharSequence)this.second), ((byte)11)));
                return Unit.INSTANCE;
            case 10:
                ClearCallback clearCallback = (ClearCallback)this.first;
                Executor clearExecutor = clearCallback.executor;
                if(clearExecutor == null) {
                    clearExecutor = null;
                }

                clearExecutor.execute(new TextureUpdateTask(clearCallback, ((ClearResponse)this.second), ((byte)14)));
                return Unit.INSTANCE;
            case 11:
                CreateCallback createCallback = (CreateCallback)this.first;
                Executor createExecutor = createCallback.executor;
                if(createExecutor == null) {
                    createExecutor = null;
                }

                createExecutor.execute(new DeferredDispatch(createCallback, ((CreateResponse)this.second), ((byte)1)));
                return Unit.INSTANCE;
            case 12:
                CreateCallback createCallback1 = (CreateCallback)this.first;
                Executor createExecutor1 = createCallback1.executor;
                if(createExecutor1 == null) {
                    createExecutor1 = null;
                }

                createExecutor1.execute(new TextureUpdateTask(createCallback1, ((CreateFailure)this.second), ((byte)15)));
                return Unit.INSTANCE;
            case 13:
                ((OverlayController)this.first).update(((OverlayState)this.second));
                return Unit.INSTANCE;
            case 14:
                ((Function1)((HistoryOrBitmapTask)this.first).data).invoke(((ImageResult2)this.second));
                return Unit.INSTANCE;
            case 15:
                Object ownerValue1 = ((Lazy)this.second).getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory1 = null;
                ViewModelSource factorySource1 = ownerValue1 instanceof ViewModelSource ? ((ViewModelSource)ownerValue1) : null;
                if(factorySource1 != null) {
                    factory1 = factorySource1.getDefaultViewModelProviderFactory();
                    if(factory1 != null) {
                        return factory1;
                    }
                }

                return ((TranslationFragment2)this.first).getDefaultViewModelProviderFactory();
            case 16:
                Object ownerValue2 = ((Lazy)this.second).getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory2 = null;
                ViewModelSource factorySource2 = ownerValue2 instanceof ViewModelSource ? ((ViewModelSource)ownerValue2) : null;
                if(factorySource2 != null) {
                    factory2 = factorySource2.getDefaultViewModelProviderFactory();
                    if(factory2 != null) {
                        return factory2;
                    }
                }

                return ((HostFragment)this.first).getDefaultViewModelProviderFactory();
            case 17:
                DivContext divView = (DivContext)this.first;
                // Kind 17 rebinds the bound div using the binder and expression resolver of that
                // same div context.
                DivBindings.apply(divView.getDiv2Component$div_release().getBinder(), divView, divView.getExpressionResolver(), ((BoundDiv)this.second).div);
                return Unit.INSTANCE;
            case 18:
                ((View.OnClickListener)this.first).onClick(((View)this.second));
                return Unit.INSTANCE;
            case 19:
                ((ImageChangeView)this.first).setImageBitmap(((Bitmap)this.second));
                return Unit.INSTANCE;
            case 20:
                // Kind 20 evaluates the item's condition in the given scope and casts the result
                // to Boolean.
                return (Boolean)((SingleItem)this.first).condition.evaluate(((ExpressionScope)this.second));
            case 21:
                Object ownerValue3 = ((Lazy)this.second).getValue();
                androidx.lifecycle.ViewModelProvider.Factory factory3 = null;
                ViewModelSource factorySource3 = ownerValue3 instanceof ViewModelSource ? ((ViewModelSource)ownerValue3) : null;
                if(factorySource3 != null) {
                    factory3 = factorySource3.getDefaultViewModelProviderFactory();
                    if(factory3 != null) {
                        return factory3;
                    }
                }

                return ((ComposeDialogFragment4)this.first).getDefaultViewModelProviderFactory();
            case 22:
                OverlayHost host = (OverlayHost)this.first;
                ViewGroup container = (ViewGroup)this.second;
                // Kind 22 always stores the container, even when the host is disabled. When
                // enabled, any existing controller is closed before the single controller
                // reference is replaced with one built for this container.
                host.container = container;
                if(host.isEnabled()) {
                    OverlayController controller = host.controller;
                    if(controller != null) {
                        controller.close();
                    }

                    host.controller = new OverlayController(container, host.owner, host.config, host.listener);
                }

                return Unit.INSTANCE;
            case 23:
                StateReader reader = (StateReader)this.first;
                TrackedState trackedState = (TrackedState)this.second;
                StateSnapshot snapshot = trackedState.snapshot;
                // Kind 23 reads before recording the snapshot's version, so the tracked state
                // records the version the returned result came from.
                Object result = reader.read(snapshot);
                trackedState.update(snapshot.version);
                return result;
            case 24:
                ((ObjectBox)this.first).value = DrawingUtils.resolve(((ValueSource)this.second), kotlin.coroutines.EmptyCoroutineContext.INSTANCE);
                return Unit.INSTANCE;
            case 25:
                ((ObjectBox)this.first).value = ((ValueProvider)this.second).currentValue();
                return Unit.INSTANCE;
            case 26:
                return ((ListProcessor)this.first).process(((List)this.second));
            case 27:
                ((NodeTracker)this.first).remove(((Modifier.Node)this.second));
                return Unit.INSTANCE;
            case 28:
                // Kind 28 launches a coroutine with default start that runs SuspendTask kind 27 on
                // the pending action. It returns Unit at once without waiting for that coroutine.
                BuildersKt.launch(((CoroutineScope)this.first), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask((byte)27, null, ((PendingAction)this.second)));
                return Unit.INSTANCE;
            default:
                PooledItem pooled = (PooledItem)this.first;
                // The item is reset before being recycled, so the pool receives a cleared item.
                pooled.reset();
                ((ItemPool)this.second).recycle(pooled);
                return Unit.INSTANCE;
        }
    }
}
