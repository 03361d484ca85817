/*
 * Keeps a stack of back-stack entries and tells registered listeners when it changes. push turns a
 * FragmentRequest into a new top entry and records the request's animation as the pop animation of
 * the entry beneath it. peekTransaction makes sure the top entry has a fragment and describes how
 * to animate to it. pop removes the top entry and notifies listeners.
 */
package com.yandex.strannik.internal.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

public class FragmentBackStack {

    private static final String TAG = "FragmentBackStack";
    /**
     * Entries run from bottom to top. The top entry is the screen to show.
     */
    public Stack<FragmentBackStack$BackStackEntry> entries = new Stack<>();
    private List<FragmentBackStack$BackStackListener> listeners = new ArrayList<>();

    public final void addListener(FragmentBackStack$BackStackListener backStackListener) {
        listeners.add(backStackListener);
    }

    public final void removeListener(FragmentBackStack$BackStackListener backStackListener) {
        listeners.remove(backStackListener);
    }

    /**
     * Listeners are called in the order they were added. A listener added twice is called twice.
     */
    private void notifyChanged() {
        Iterator<FragmentBackStack$BackStackListener> it = listeners.iterator();
        while (it.hasNext()) {
            it.next().onChanged(this);
        }
        dumpEntries();
    }

    /**
     * Walks the entries from bottom to top, and does nothing when the stack is empty.
     */
    private void dumpEntries() {
        if (!entries.isEmpty()) {
            int index = 0;
            StringBuilder sb = new StringBuilder("Fragments in back stack:\n");
            Iterator<FragmentBackStack$BackStackEntry> it = entries.iterator();
            while (it.hasNext()) {
                sb.append(String.format(Locale.US, "%d. %s\n", new Object[]{index, it.next().tag}));
            }
        }
    }

    public final FragmentBackStack$BackStackAnimation peekTransaction(Context context, FragmentManager fragmentManager) {
        if (entries.empty()) {
            return null;
        }
        FragmentBackStack$BackStackEntry backStackEntry = entries.peek();
        if (backStackEntry == null) {
            return null;
        }
        // An entry with no pop animation is shown as freshly pushed, using its own push type.
        // Example: A is pushed with SLIDE, then B is pushed with DIALOG, which sets A.popAnimType
        // to DIALOG. After B is popped, peeking A gives a DIALOG animation with isPush false.
        boolean isPush = backStackEntry.popAnimType == 0;
        int animType = isPush ? backStackEntry.pushAnimType : backStackEntry.popAnimType;
        // Reuses the held fragment first, then one the FragmentManager holds under the tag. Only
        // after both does it create a new one from the class name and arguments, as after
        // unparcelling.
        if (backStackEntry.fragment == null) {
            backStackEntry.fragment = fragmentManager.findFragmentByTag(backStackEntry.tag);
            if (backStackEntry.fragment == null) {
                backStackEntry.fragment = Fragment.instantiate(context, backStackEntry.className, backStackEntry.arguments);
            }
        }
        backStackEntry.fragment.getLifecycle().a(backStackEntry);
        return new FragmentBackStack$BackStackAnimation(backStackEntry.tag, backStackEntry.fragment, animType, isPush);
    }

    /**
     * Popping an empty stack is a no-op and does not notify anyone.
     */
    public final void pop() {
        if (!entries.isEmpty()) {
            entries.pop();
            notifyChanged();
        }
    }

    public final void push(FragmentRequest fragmentRequest) {
        if (fragmentRequest.listener != null) {
            addListener(fragmentRequest.listener);
        }
        // A pop request removes the top entry without creating a fragment or notifying listeners.
        if (fragmentRequest.isPop()) {
            entries.pop();
            return;
        }
        // When replace is false, the current top is removed first and listeners are notified. The
        // new entry then takes its place instead of stacking on it.
        if (!fragmentRequest.replace) {
            pop();
        }
        if (!entries.isEmpty()) {
            // The entry left beneath the new one remembers this request's animation for when the
            // new one is later popped.
            entries.peek().popAnimType = fragmentRequest.animType;
        }
        Fragment createFragment = fragmentRequest.createFragment();
        entries.push(new FragmentBackStack$BackStackEntry(fragmentRequest.tag, createFragment.getClass().getName(), createFragment.getArguments(), createFragment, fragmentRequest.animType));
        notifyChanged();
    }
}
