/*
 * Lazily filters a source iterator. It pulls one element at a time and caches the first match
 * until next takes it. Mode 0 keeps the elements the klh predicate accepts; mode 1 walks holder.a
 * and keeps the elements contained in holder.b. Calling hasNext repeatedly does not advance the
 * source, because a cached match is reported without searching again.
 */
package unnamed;

import java.util.Iterator;

public final class FilteringIterator2 extends bkf {
    public Iterator source;
    public byte mode;
    /**
     * Holds a klh in mode 0 or an o4h in mode 1; hasNext casts it according to mode.
     */
    public Object predicate;
    /**
     * The match found by the last search, cleared again when next returns it or when the source
     * runs out.
     */
    public Object nextValue;
    // 1: next value ready, 2: not computed, 3: exhausted, 4: computing or failed
    public byte state = 2;

    public FilteringIterator2(Iterator iterator, klh predicate) {
        this();
        this.mode = 0;
        this.source = iterator;
        this.predicate = predicate;
    }

    public FilteringIterator2() {
        super((byte) 1);
    }

    public FilteringIterator2(o4h holder) {
        this();
        this.mode = 1;
        this.predicate = holder;
        // The source iterator is taken from holder.a once, when the object is constructed.
        this.source = holder.a.iterator();
    }

    @Override
    public final boolean hasNext() {
        byte state = this.state;
        // State 4 means a search is in progress or an earlier search threw out of the predicate or
        // source. hasNext then reports through ErrorReporter.report and answers false.
        if (state != 4) {
            if (state != 0) {
                // Maps state 1 to index 0 (a match is cached), state 3 to index 2 (exhausted), and
                // state 2 to the search branch below.
                int stateIndex = state - 1;
                if (stateIndex == 0) {
                    return true;
                } else if (stateIndex == 2) {
                    return false;
                } else {
                    // Marked before searching, so a re-entrant hasNext call made from inside the
                    // predicate lands in the state-4 branch.
                    this.state = 4;
                    byte mode = this.mode;
                    Object predicate = this.predicate;
                    Iterator source = this.source;
                    search:
                    switch (mode) {
                        case 0:
                            while (true) {
                                if (!source.hasNext()) {
                                    this.state = 3;
                                    this.nextValue = null;
                                    break search;
                                }

                                Object next = source.next();
                                // For example, with source [1, 2, 3] and a predicate accepting
                                // even numbers, 1 is consumed and dropped, 2 is cached, and 3
                                // stays unread in the source.
                                if (((klh) predicate).apply(next)) {
                                    state = this.state;

                                    this.nextValue = next;
                                    if (state == 3) {
                                        return false;
                                    }

                                    this.state = 1;
                                    return true;
                                }
                            }
                        // Any mode other than 0 uses the holder's b collection as the filter.
                        default:
                            while (true) {
                                if (!source.hasNext()) {
                                    this.state = 3;
                                    this.nextValue = null;
                                    break search;
                                }

                                Object next = source.next();
                                if (((o4h) predicate).b.contains(next)) {
                                    state = this.state;

                                    this.nextValue = next;
                                    if (state == 3) {
                                        return false;
                                    }

                                    this.state = 1;
                                    return true;
                                }
                            }
                    }

                    // Reached only by break search after state was set to 3, so this returns
                    // false.
                    state = this.state;
                    if (state == 3) {
                        return false;
                    }

                    this.state = 1;
                    return true;
                }
            } else {
                throw null;
            }
        } else {
            ErrorReporter.report();
            return false;
        }
    }

    @Override
    public final Object next() {
        // Runs the search if no match is cached, so next works without a prior hasNext call.
        if (this.hasNext()) {
            Object value = this.nextValue;
            // Going back to state 2 makes the following hasNext pull from the source again.
            // Clearing nextValue drops the reference to the returned element.
            this.state = 2;
            this.nextValue = null;
            return value;
        } else {
            ErrorReporter.noSuchElement();
            return null;
        }
    }
}
