/*
 * A TextWatcher that forwards edits to one target chosen by a byte kind fixed at construction,
 * casting the target to the type that kind expects. After a change, a kind either passes the text
 * to a callback, runs each listener in a list, notifies an edit tracker, runs a validator or sets
 * a query string. Before a change, only kind 2 acts. During a change, kinds 3 and 4 update view
 * visibility in an AppCompat or Material SearchView.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import java.util.ArrayList;

public final class TextChangeRelay implements TextWatcher {
    public final byte kind;
    public final Object target;

    public TextChangeRelay(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    private final void afterSearchView(Editable editable) {}

    private final void afterMaterialSearchView(Editable editable) {}

    private final void beforeQueryField(int start, int count, int after, CharSequence sequence) {}

    private final void beforeWatchedInput(int start, int count, int after, CharSequence sequence) {}

    private final void beforeSearchView(int start, int count, int after, CharSequence sequence) {}

    private final void beforeMaterialSearchView(int start, int count, int after, CharSequence sequence) {}

    private final void beforeFormValidator(int start, int count, int after, CharSequence sequence) {}

    private final void beforeQueryModel(int start, int count, int after, CharSequence sequence) {}

    private final void onQueryField(int start, int before, int count, CharSequence sequence) {}

    private final void onWatchedInput(int start, int before, int count, CharSequence sequence) {}

    private final void onEditTracker(int start, int before, int count, CharSequence sequence) {}

    private final void onFormValidator(int start, int before, int count, CharSequence sequence) {}

    private final void onQueryModel(int start, int before, int count, CharSequence sequence) {}

    @Override
    public final void afterTextChanged(Editable editable) {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 passes String.valueOf(editable), so a null editable arrives as the text
            // "null".
            case 0:
                {
                    ((TextCallback) ((QueryField) target).onChange).invoke(String.valueOf(editable));
                    return;
                }
            case 1:
                {
                    // The size is read once before the loop, so a listener added while the loop
                    // runs is not called in this pass.
                    ArrayList listeners = ((WatchedInput) target).listeners;
                    int size = listeners.size();
                    int i = 0;
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((UnaryAction) listener).invoke(editable);
                    }
                    return;
                }
            case 2:
                ((EditTracker) target).getListener().afterChange();
                return;
            // Kinds 3 and 4 act only while text is changing, not afterwards.
            case 3:
            case 4:
                break;
            case 5:
                ((FormValidator) target).validate();
                break;
            // Any kind above 5 is treated as a query model and receives editable.toString(), so
            // unlike kind 0 a null editable throws here.
            default:
                ((QueryModel) target).setQuery(editable.toString());
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
        // Only kind 2 reacts here, by calling beforeChange on the tracker's listener; every other
        // kind does nothing.
        switch (kind) {
            case 0:
            case 1:
                break;
            case 2:
                ((EditTracker) target).getListener().beforeChange();
                break;
            default:
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int start, int before, int count) {
        byte kind = this.kind;
        // 8 is View.GONE and 0 is View.VISIBLE; the value stays GONE unless kind 3 resets it.
        int visibility = 8;
        Object target = this.target;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                {
                    SearchView view = (SearchView) target;
                    // The text read through the view is kept on it, and its emptiness drives every
                    // call that follows.
                    boolean empty = TextUtils.isEmpty(view.F0 = view.p.getText());
                    view.u(!empty);
                    // When E0 is set, x0 is clear and the text is empty, u is hidden and w is
                    // shown; in every other case w is set to GONE.
                    if (view.E0 && !view.x0 && empty) {
                        view.u.setVisibility(8);
                        visibility = 0;
                    }
                    view.w.setVisibility(visibility);
                    view.q();
                    view.t();
                    sequence.toString();
                    break;
                }
            case 4:
                ((com.google.android.material.search.SearchView) target).k.setVisibility(sequence.length() > 0 ? 0 : visibility);
                return;
            default:
                return;
        }
    }
}
