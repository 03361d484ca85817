/*
 * Buffers pending changes from lists into a flag and de-duplicating, insertion-ordered sets, then
 * pushes them to registered observers on flush. collect processes a list only when
 * ShowFrequencyChecker.isInSchedule accepts the trigger: a FullUpdateChange sets needsUpdate,
 * while string and Uri changes add their payloads to strings and uris. flush walks the observers
 * once per non-empty category, and for collections it assigns each observer's state.values.
 * Neither method clears the sets or the flag, so repeated collect calls accumulate and a second
 * flush sees the same contents.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import android.net.Uri;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PendingChanges {
    public final ShowFrequencyChecker checker;
    public final LinkedHashSet collections;
    public final LinkedHashSet observers;
    /**
     * Latch: once true, later FullUpdateChange entries are skipped, and nothing here resets it.
     */
    public boolean needsUpdate = false;
    public final LinkedHashSet strings;
    public final LinkedHashSet uris;

    public PendingChanges(ShowFrequencyChecker showFrequencyChecker) {
        this.checker = showFrequencyChecker;
        this.strings = new LinkedHashSet();
        this.uris = new LinkedHashSet();
        this.collections = new LinkedHashSet();
        this.observers = new LinkedHashSet();
    }

    public final void collect(UpdateTrigger trigger, List list) {
        ShowFrequencyChecker checker = this.checker;
        checker.getClass();
        if (ShowFrequencyChecker.isInSchedule(trigger)) {
            for (PendingChange change : (List<PendingChange>) list) {
                if (change instanceof FullUpdateChange) {
                    // A full update is taken only if the flag is not already set and the trigger
                    // is forced or the checker allows showing on start; e.g. an unforced trigger
                    // with shouldShowOnStart false is skipped.
                    if (this.needsUpdate || !trigger.isForced() && !checker.shouldShowOnStart()) {
                        continue;
                    }
                    this.needsUpdate = true;
                } else if (change instanceof StringChange) {
                    // Duplicate payloads are dropped with first-seen order kept, so the strings
                    // "a", "b", "a" leave {a, b}.
                    this.strings.add((String) ((StringChange) change).payload.value);
                } else if (change instanceof UriChange) {
                    this.uris.add((Uri) ((UriChange) change).payload.value);
                } else {
                    // Any other change kind ends the whole call: earlier entries stay recorded,
                    // later ones are not read.
                    ErrorReporter.unreachable();
                    return;
                }
            }
        }
    }

    public final void flush() {
        Iterable<ChangeObserver> observers = (Iterable<ChangeObserver>) this.observers;
        if (this.needsUpdate) {
            for (ChangeObserver observer : observers) {
                observer.getClass();
            }
        }
        if (!this.strings.isEmpty()) {
            for (ChangeObserver observer : observers) {
                CollectionsKt.toSet(this.strings);
                observer.getClass();
            }
        }
        if (!this.uris.isEmpty()) {
            for (ChangeObserver observer : observers) {
                CollectionsKt.toSet(this.uris);
                observer.getClass();
            }
        }
        if (!this.collections.isEmpty()) {
            for (ChangeObserver observer : observers) {
                // toSet runs inside the loop, so each observer gets its own new set built from the
                // current contents.
                Set set = CollectionsKt.toSet(this.collections);
                observer.state.values = set;
            }
        }
    }
}
