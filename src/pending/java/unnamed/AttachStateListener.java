/*
 * Routes a view's attach and detach events to one of several targets, chosen by the type code
 * given at construction, so one listener class can serve many owners. On attach, most types
 * register a listener with a view tree or an accessibility manager, and on detach the same type
 * unregisters it; some types also release the target or remove this listener from the view. The
 * target must be the class its type expects, since each branch casts it, and types without a case
 * fall to the default branch, which treats the target as a GlobalLayoutTracker. Types 2, 3, 6, 8
 * and 9 do nothing on attach, and type 5 does nothing on detach.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityManager;

import com.google.android.material.search.SearchBar;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final byte type;
    public final Object target;

    public AttachStateListener(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    private final void ignoreAttached(View view) {}

    private final void ignoreDetached(View view) {}

    private final void ignoreLayout(View view) {}

    private final void ignorePreDraw(View view) {}

    private final void ignoreAccessibility(View view) {}

    private final void ignoreRemoval(View view) {}

    @Override
    public final void onViewAttachedToWindow(View view) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            // Registers the watcher's layout listener on its anchor view's tree rather than on the
            // attached view; detach removes it from that same tree.
            case 0: {
                ScrollWatcher watcher = (ScrollWatcher) target;
                watcher.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(watcher.layoutListener);
                return;
            }
            case 1: {
                TextViewDrawHelper helper = (TextViewDrawHelper) target;
                // The stored listener marks the pre-draw hook as installed, so a repeated attach
                // adds no duplicate; removePreDrawListener on detach undoes it.
                if (helper.preDrawListener == null) {
                    DrawObserver observer = helper.observer;
                    PreDrawAction action = new PreDrawAction(helper, (byte) 0);
                    ObservedPreDrawListener listener = new ObservedPreDrawListener(new PreDrawCallback(action, (byte) 1), observer);
                    helper.textView.getViewTreeObserver().addOnPreDrawListener(listener);
                    helper.preDrawListener = listener;
                }
                return;
            }
            case 2:
            case 3:
                break;
            case 4: {
                AccessibilityHostView hostView = (AccessibilityHostView) target;
                AccessibilityManager manager = hostView.accessibilityManager;
                // Needs both a touch listener and a manager, and checks isAttachedToWindow on the
                // host view itself, which need not be the view passed in.
                if (hostView.touchListener != null && manager != null) {
                    if (hostView.isAttachedToWindow()) {
                        androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener listener = hostView.touchListener;
                        androidx.core.view.accessibility.AccessibilityManagerCompat.addTouchExplorationStateChangeListener(manager, listener);
                    }
                }
                break;
            }
            case 5:
                ((AttachAware) target).onAttached();
                return;
            // After registering, falls through to case 6, which only returns.
            case 7: {
                SearchBar bar = (SearchBar) target;
                AccessibilityManager manager = bar.R0;
                SearchBarTouchListener listener = bar.S0;
                androidx.core.view.accessibility.AccessibilityManagerCompat.addTouchExplorationStateChangeListener(manager, listener);
            }
            // falls through
            case 6:
                return;
            // Any other type registers the target as a global layout listener on the attached
            // view, then falls through to return.
            default:
                view.getViewTreeObserver().addOnGlobalLayoutListener((GlobalLayoutTracker) target);
                // falls through
            case 8:
            case 9:
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        byte type = this.type;
        Object target = this.target;
        switch (type) {
            case 0: {
                ScrollWatcher watcher = (ScrollWatcher) target;
                watcher.anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(watcher.layoutListener);
                watcher.release();
                return;
            }
            case 1:
                ((TextViewDrawHelper) target).removePreDrawListener();
                return;
            case 2: {
                CascadingPopup popup = (CascadingPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                // A dead observer can't remove listeners, so it is replaced with the view's
                // current tree first. The listener then removes itself from the view, so this
                // cleanup runs once per registration.
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 3: {
                DivHolderView holderView = (DivHolderView) target;
                DivContext context = holderView.bindingContext;
                DivItem holder = holderView.holder;
                // With a bound holder, detaching starts visibility tracking for it through a
                // tracker taken from the div view's component.
                if (holder != null) {
                    VisibilityTracker tracker = context.divView.getDiv2Component$div_release().D();
                    VisibilityTracker.track(context, view, holder, new TrackCallback(tracker, context, (byte) 1));
                }
                return;
            }
            case 4: {
                AccessibilityHostView hostView = (AccessibilityHostView) target;
                androidx.core.view.accessibility.AccessibilityManagerCompat.TouchExplorationStateChangeListener listener = hostView.touchListener;
                if (listener != null) {
                    AccessibilityManager manager = hostView.accessibilityManager;
                    if (manager != null) {
                        androidx.core.view.accessibility.AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener);
                    }
                }
                return;
            }
            case 5:
                break;
            case 6: {
                ViewGroup group = (ViewGroup) target;
                // Removes itself before clearing the group, so the group sends it no further
                // events.
                group.removeOnAttachStateChangeListener(this);
                ViewCleaner.clear(group);
                break;
            }
            case 7: {
                SearchBar bar = (SearchBar) target;
                AccessibilityManager manager = bar.R0;
                SearchBarTouchListener listener = bar.S0;
                androidx.core.view.accessibility.AccessibilityManagerCompat.removeTouchExplorationStateChangeListener(manager, listener);
                return;
            }
            case 8: {
                StandardPopup popup = (StandardPopup) target;
                ViewTreeObserver observer = popup.treeObserver;
                // Same dead-observer handling and self-removal as case 2.
                if (observer != null) {
                    if (!observer.isAlive()) {
                        popup.treeObserver = view.getViewTreeObserver();
                    }
                    popup.treeObserver.removeGlobalOnLayoutListener(popup.globalLayoutListener);
                }
                view.removeOnAttachStateChangeListener(this);
                return;
            }
            case 9:
                ((ReleasableSource) target).release();
                return;
            default:
                // Undoes the default attach branch by removing the target from the view's tree.
                view.getViewTreeObserver().removeOnGlobalLayoutListener((GlobalLayoutTracker) target);
                return;
        }
    }
}
