/*
 * Lazily yields only the elements of a source iterator that pass a filter. Mode 0 tests each
 * element with a Guava Predicate. Mode 1 keeps the elements that a second Set contains, which
 * gives the elements common to both sets in the first set's order. hasNext looks ahead and caches
 * the match in nextValue; next hands that value out and resets state, so the following hasNext
 * searches again.
 */
package unnamed;

import java.util.Iterator;
import java.util.Set;

import com.google.common.base.Predicate;
import com.google.common.collect.UnmodifiableIterator;

public final class FilteringIterator extends UnmodifiableIterator {
  public Object nextValue;
  /**
   * Starts at 2, the same value next leaves after handing out an element.
   */
  public int state = 2;
  public byte mode;
  public Iterator iterator;
  public Object predicate;

  public FilteringIterator() {
    super();
  }

  public FilteringIterator(Iterator iterator, Predicate predicate) {
    this();
    this.mode = (byte) 0;
    this.iterator = iterator;
    this.predicate = predicate;
  }

  public FilteringIterator(Set set, Set filter) {
    this();
    this.mode = (byte) 1;
    this.predicate = filter;
    this.iterator = set.iterator();
  }

  @Override
  public final boolean hasNext() {
    Object next;
    int state = this.state;
    // State 4 is left behind when a computation did not finish.
    if (state == 4) {
      ErrorReporter.report();
      return false;
    }
    int iStateKind = Analytics.ordinal(state);
    if (iStateKind == 0) {
      return true;
    }
    if (iStateKind == 2) {
      return false;
    }
    // State is marked 4 while searching, so if the predicate or the source throws, later calls
    // take the early return above instead of searching again.
    this.state = 4;
    byte mode = this.mode;
    Object predicate = this.predicate;
    Iterator it = this.iterator;
    switch (mode) {
      case 0:
        while (true) {
          if (!it.hasNext()) {
            this.state = 3;
            next = null;
            break;
          }
          next = it.next();
          if (((Predicate) predicate).apply(next)) {
            break;
          }
        }
        break;
      default:
        while (true) {
          if (!it.hasNext()) {
            this.state = 3;
            next = null;
            break;
          }
          next = it.next();
          if (((Set) predicate).contains(next)) {
            break;
          }
        }
        break;
    }
    this.nextValue = next;
    if (this.state == 3) {
      return false;
    }
    this.state = 1;
    return true;
  }

  @Override
  public final Object next() {
    if (hasNext()) {
      this.state = 2;
      Object value = this.nextValue;
      this.nextValue = null;
      return value;
    }
    ErrorReporter.noSuchElement();
    return null;
  }
}
